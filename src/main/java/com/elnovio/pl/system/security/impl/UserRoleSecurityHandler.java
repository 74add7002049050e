/*
 * Supplies permission checks for UserRole beans. Create, edit and delete all require
 * TC_USERGRANTROLES and are checked statically, without looking at which user or role the mapping
 * touches, and no view key is registered. The entity name and bean type below tie these handlers
 * to UserRole.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.UserRolePermissionKeys;

import gw.lang.reflect.IType;
import gw.pl.security.entity.UserRole;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class UserRoleSecurityHandler extends AbstractSecurityHandler {
  @Override
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
    //PL TODO: plumb in proper object-based checking!!!
    addPermissionToMap(handlerMap, UserRolePermissionKeys.CREATE,
        new StaticPermissionHandler(SystemPermissionType.TC_USERGRANTROLES.get(), "Permission to create a new user-role mapping"));

    // Editing and deleting reuse the grant permission, so a user who can grant roles can also
    // change or remove existing grants.
    addPermissionToMap(handlerMap, UserRolePermissionKeys.EDIT,
        new StaticPermissionHandler(SystemPermissionType.TC_USERGRANTROLES.get(), "Permission to edit an existing user-role mapping"));

    addPermissionToMap(handlerMap, UserRolePermissionKeys.DELETE,
        new StaticPermissionHandler(SystemPermissionType.TC_USERGRANTROLES.get(), "Permission to delete a user-role mapping"));
  }

  @Override
  protected String getEntityName() {
    return "UserRole";
  }

  @Override
  protected IType getBeanClass() {
    return UserRole.TYPE.get();
  }
}
