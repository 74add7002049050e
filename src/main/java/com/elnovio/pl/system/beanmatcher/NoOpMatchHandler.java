package com.elnovio.pl.system.beanmatcher;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

/**
 * A no-op handler treats the property values as equal regardless of their actual values.
 */
public class NoOpMatchHandler implements MatchHandler
{
  /**
   * Used for properties that must not affect matching, such as internal, non-column and
   * denormalized fields.
   */
  public boolean arePropertyValuesEqual(BeanMatcher beanMatcher, Bean bean1, Bean bean2, IEntityPropertyInfo property)
  {
    return true;
  }

  /**
   * Singleton.  Don't allow unauthorized creation.
   */
  private NoOpMatchHandler()
  {
  }

  public static final NoOpMatchHandler INSTANCE = new NoOpMatchHandler();
}
