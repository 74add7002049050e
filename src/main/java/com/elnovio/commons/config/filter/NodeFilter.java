package com.elnovio.commons.config.filter;

/**
 * Filter used to determine if an element or document fragment
 * should be retained in the final deployment.
 *
 */
public interface NodeFilter {

  /**
   * For the provided element, determine if it should
   * be included.
   *
   * @return true if this element should be included
   */
  boolean accept(FilteringXMLNode element);
}
