/*
 * Resolves security handlers from a map supplied by a subclass, keyed by entity type. A lookup
 * tries the exact type, then each supertype in turn, so a handler registered for a base type
 * serves its subtypes. If the chain ends without a match, it throws UnsupportedOperationException
 * naming the requested type.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.SecurityHandlerMap;
import com.elnovio.pl.system.security.GenericSecurityHandler;
import com.elnovio.pl.system.security.SecurityHandler;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.Map;

public abstract class SecurityHandlerMapBase implements SecurityHandlerMap {
  public SecurityHandler getSecurityHandler(Bean bean) {
    return getSecurityHandler(bean.getIntrinsicType());
  }

  public SecurityHandler getSecurityHandler(IType type) {
    // The original type is kept for the error message, because the loop overwrites type as it
    // climbs.
    IType requestedType = type;
    // Walk up the type hierarchy until a registered handler is found
    while (type != null) {
      final SecurityHandler securityHandler = getMap().get(type);
      if (securityHandler != null) {
        return securityHandler;
      }
      type = type.getSupertype();
    }

    throw new UnsupportedOperationException("Unable to locate a SecurityHandler for class \"" + requestedType.getRelativeName() + "\"; please update the " + getClass().getName());
  }

  /**
   * Registers a GenericSecurityHandler for the type only when the map has no entry for it, so an
   * existing handler is never replaced.
   */
  public void ensureMapFor(IEntityType entityType) {
    Map<IEntityType, SecurityHandler> map = getMap();
    if (!map.containsKey(entityType)) {
      map.put(entityType, new GenericSecurityHandler(entityType));
    }
  }

  protected abstract Map<IEntityType, SecurityHandler> getMap();
}
