/*
 * Chooses which MatchHandler compares a given property of a given bean.
 */
package com.elnovio.pl.system.beanmatcher;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public interface PropertyMatchHandlerMap
{
  public MatchHandler getMatchHandler(Bean bean, IEntityPropertyInfo property);
}
