/*
 * Contract for the deep bean comparison that match handlers call back into.
 */
package com.elnovio.pl.system.beanmatcher;

import gw.pl.persistence.core.entity.KeyableBean;

public interface BeanMatcher
{
  boolean areBeansEqual(KeyableBean bean1, KeyableBean bean2);
}
