package com.elnovio.pl.system.integration.xpath;

import gw.pl.persistence.core.Bean;

/**
 * A simple handler for beans references
 */
public interface XPathBeanRefHandler
{
  /**
   * Returns the bean for refID, or null if unknown, depending on the implementation.
   */
  Bean getBeanByRefID( String refID );
}
