/*
 * Joins the public keyed bean type with the internal bean operations, adding a temporary check and
 * downcasting.
 */
package com.elnovio.pl.domain.persistence.core.impl;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

public interface KeyableBeanInternal extends KeyableBean, BeanInternal {
  boolean isTemporary();

  KeyableBean downcast(IEntityType toType);
}
