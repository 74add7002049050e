/*
 * Resolves the SecurityHandler for an entity from either a Bean instance or an IType, and declares
 * ensureMapFor for a single IEntityType.
 */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.security.SecurityHandler;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

public interface SecurityHandlerMap {
  public SecurityHandler getSecurityHandler(final Bean bean);

  public SecurityHandler getSecurityHandler(final IType iType);

  public void ensureMapFor(final IEntityType type);
}
