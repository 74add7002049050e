package com.elnovio.pl.system.integration.converter;

import com.elnovio.pl.system.webservices.XMLDataConversionException;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.io.Serializable;

/**
 * Callback contract for converting incoming XML data into beans. Serializable, so implementations
 * can travel with the conversion request they configure.
 */
public interface ConverterOptions extends Serializable
{
  /**
   * Invoked after a bean is created as new data is
   * committed
   * 
   * @param bean the new bean
   */
  public void processNewBean( Bean bean ) throws XMLDataConversionException;
  
  /**
   * Checked when an array or map has a null entry and a property is in a
   * marked-not-null field.
   * 
   * @param pi the property with the array or map
   * @return true if this null entry does not cause an exception
   */
  public boolean isNullAllowed( IEntityPropertyInfo pi );
  
  /**
   * If true, conversion errors for fields are NON-FATAL errors.
   * If false, conversion errors for fields are normally FATAL errors,
   * unless this is a data request from external data and the column is not
   * required, in which case it is still a non-fatal error.
   */
  public boolean ignoreFieldDataConversionErrors();
}
