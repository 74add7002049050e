package com.elnovio.pl.system.beanmatcher;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

/**
 * Defines the contract used to handle a property where arrays/columns/links are all treated differently.
 */
public interface MatchHandler
{
  /**
   * The matcher is passed in so that handlers for links and arrays can recurse into related beans
   * and share its compared-pair cache.
   */
  boolean arePropertyValuesEqual(BeanMatcher beanMatcher, Bean bean1, Bean bean2, IEntityPropertyInfo property);
}
