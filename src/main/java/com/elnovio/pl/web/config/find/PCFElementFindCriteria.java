/*
 * A one-method predicate that decides whether a given PCFElement matches a search.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.config.PCFElement;

public interface PCFElementFindCriteria {
  
  /**
   * Returns true when the element satisfies the criterion.
   */
  public boolean isMatch(PCFElement pcfElement);
  
}
