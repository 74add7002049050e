/*
 * Sets up permission checks for SecurityZone beans, where create, edit, delete and view all map to
 * the single TC_SECZONEMANAGE permission through static handlers that ignore the zone being
 * checked. AbstractSecurityHandler receives the handlers through addHandlersToMap and learns the
 * entity from getEntityName and getBeanClass.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.SecurityZonePermissionKeys;

import gw.lang.reflect.IType;
import gw.pl.security.entity.SecurityZone;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class SecurityZoneSecurityHandler extends AbstractSecurityHandler {
  @Override
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
    addPermissionToMap(handlerMap, SecurityZonePermissionKeys.CREATE,
        new StaticPermissionHandler(SystemPermissionType.TC_SECZONEMANAGE.get(), "Permission to create a new security zone"));

    addPermissionToMap(handlerMap, SecurityZonePermissionKeys.EDIT,
        new StaticPermissionHandler(SystemPermissionType.TC_SECZONEMANAGE.get(), "Permission to edit an existing security zone"));

    addPermissionToMap(handlerMap, SecurityZonePermissionKeys.DELETE,
        new StaticPermissionHandler(SystemPermissionType.TC_SECZONEMANAGE.get(), "Permission to delete a security zone"));

    // There is no separate view permission for zones, so a user without TC_SECZONEMANAGE fails the
    // view check as well as the change checks.
    addPermissionToMap(handlerMap, SecurityZonePermissionKeys.VIEW,
        new StaticPermissionHandler(SystemPermissionType.TC_SECZONEMANAGE.get(), "Permission to view a security zone"));
  }

  @Override
  protected String getEntityName() {
    return "SecurityZone";
  }

  @Override
  protected IType getBeanClass() {
    return SecurityZone.TYPE.get();
  }
}
