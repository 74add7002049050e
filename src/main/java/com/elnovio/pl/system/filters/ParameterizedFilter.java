package com.elnovio.pl.system.filters;

/**
 * Implementors supply the values that fill parameter placeholders in a query, in placeholder
 * order.
 */
public interface ParameterizedFilter {

  /**
   * Returns the query parameter values contributed by this filter.
   */
  Object[] getParameterValues();
}
