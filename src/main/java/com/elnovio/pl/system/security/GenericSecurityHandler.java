/*
 * Provides a security handler for any entity type. It registers no custom permission handlers and
 * takes both its entity name and its bean class from the type passed to the public constructor.
 */
package com.elnovio.pl.system.security;

import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;

import gw.lang.reflect.IType;

import java.util.Map;

public class GenericSecurityHandler extends AbstractSecurityHandler {

  private IType _entityType;

  private GenericSecurityHandler() {}

  public GenericSecurityHandler(IType entityType) {
    super();
    _entityType = entityType;
  }

  @Override
  protected void addHandlersToMap(final Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
    // No handlers to add
  }

  @Override
  protected String getEntityName() {
    return _entityType.getRelativeName();
  }

  @Override
  protected IType getBeanClass() {
    return _entityType;
  }

}
