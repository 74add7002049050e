/*
 * Compares a link property by comparing the two referenced beans through the supplied BeanMatcher,
 * so the comparison can recurse into linked beans.
 */
package com.elnovio.pl.system.beanmatcher;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

public class ForeignKeyMatchHandler implements MatchHandler
{
  /**
   * Note that a FK relationship can have a null value.
   */
  public boolean arePropertyValuesEqual(BeanMatcher beanMatcher, Bean bean1, Bean bean2, IEntityPropertyInfo property)
  {
    KeyableBean fkBean1 = (KeyableBean) property.getAccessor().getValue(bean1);
    KeyableBean fkBean2 = (KeyableBean) property.getAccessor().getValue(bean2);
    // Two null links match, and a null against a non-null link does not; only when both are set
    // are the referenced beans compared in depth.
    return fkBean1 != null
      ? fkBean2 != null && beanMatcher.areBeansEqual(fkBean1, fkBean2)
      : fkBean2 == null;
  }

  /**
   * Singleton.  Don't allow unauthorized creation.
   */
  private ForeignKeyMatchHandler()
  {
  }


  public static final ForeignKeyMatchHandler INSTANCE = new ForeignKeyMatchHandler();
}
