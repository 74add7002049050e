/*
 * Ties the Organization entity into the shared security framework without registering any
 * permission handlers, so the map it is given stays empty. Only the entity name and type are
 * supplied.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.Organization;

import java.util.Map;

public class OrganizationBaseSecurityHandler extends AbstractSecurityHandler {
  protected void addHandlersToMap( Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap ) {
  }

  protected String getEntityName( )
  {
    return "Organization";
  }
  protected IType getBeanClass()
  {
    return Organization.TYPE.get();
  }

}
