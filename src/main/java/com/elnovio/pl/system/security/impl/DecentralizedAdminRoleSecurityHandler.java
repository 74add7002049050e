/*
 * Registers the four Role permission keys with decentralized-admin handlers. Create, edit and
 * delete all pass TC_ROLEMANAGE, and view passes TC_ROLEVIEW, so one system permission covers
 * every change to a role. View is tied to a separate system permission.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.RolePermissionKeys;

import gw.lang.reflect.IType;
import gw.pl.security.entity.Role;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class DecentralizedAdminRoleSecurityHandler extends DecentralizedAdminSecurityHandler {
  @Override
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
    // Create
    addCreatePermission(handlerMap, RolePermissionKeys.CREATE, SystemPermissionType.TC_ROLEMANAGE.get(), "Permission to create a new role");

    // View
    addViewPermission(handlerMap, RolePermissionKeys.VIEW, SystemPermissionType.TC_ROLEVIEW.get());

    // Edit
    addEditPermission(handlerMap, RolePermissionKeys.EDIT, SystemPermissionType.TC_ROLEMANAGE.get());

    // Delete
    addDeletePermission(handlerMap, RolePermissionKeys.DELETE, SystemPermissionType.TC_ROLEMANAGE.get());

  }

  @Override
  protected String getEntityName() {
    return "Role";
  }

  /**
   * addHandler uses this type to reject later keys whose object type is not Role.
   */
  @Override
  protected IType getBeanClass() {
    return Role.TYPE.get();
  }

}
