package com.elnovio.pl.system.webservices.dataExtraction;

import com.elnovio.pl.system.exception.InsufficientPermissionException;

import java.security.InvalidParameterException;
import java.util.Map;

/**
 * Generic search mechanism for beans.
 */

@SuppressWarnings({"rawtypes"})
public interface BeansFinder {
    /**
   * Locates beans.
   *
   * @param parameters Implementation-dependent set of parameters.
   * @return The found beans.
   * @throws InsufficientPermissionException Thrown if user does not have proper
   *                                         permissions to find beans.
   * @throws InvalidParameterException       Thrown if 'parameters' don't make sense.
   * @throws RuntimeException                Thrown on unexpected error condition.
   */
  public DataExtractionBeans findBeans(Map parameters)
  throws InsufficientPermissionException, InvalidParameterException, RuntimeException;
}
