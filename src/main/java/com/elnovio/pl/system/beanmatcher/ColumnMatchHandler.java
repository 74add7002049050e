/*
 * Compares a plain column property of two beans by value; two nulls are equal, and one null
 * against a value is not.
 */
package com.elnovio.pl.system.beanmatcher;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import org.apache.commons.lang.ObjectUtils;

public class ColumnMatchHandler implements MatchHandler
{
  public boolean arePropertyValuesEqual(BeanMatcher beanMatcher, Bean bean1, Bean bean2, IEntityPropertyInfo property)
  {
    Object value1 = property.getAccessor().getValue(bean1);
    Object value2 = property.getAccessor().getValue(bean2);
    // ObjectUtils.equals calls equals() when both values are non-null, so distinct but equal value
    // objects still match.
    return ObjectUtils.equals(value1, value2);
  }

  /**
   * Singleton.  Don't allow unauthorized creation.
   */
  private ColumnMatchHandler()
  {
  }


  public static final ColumnMatchHandler INSTANCE = new ColumnMatchHandler();
}
