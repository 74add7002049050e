/*
 * Registers the permission checks for Role beans with AbstractSecurityHandler. Viewing needs
 * TC_ROLEVIEW, while creating, editing and deleting all need TC_ROLEMANAGE. The entity name and
 * bean type returned below identify the beans these handlers cover.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.RolePermissionKeys;

import gw.lang.reflect.IType;
import gw.pl.security.entity.Role;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class RoleSecurityHandler extends AbstractSecurityHandler {
  @Override
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
    // View is the only key tied to a different permission, so a user can hold TC_ROLEVIEW to list
    // and read roles without being able to change them.
    addPermissionToMap(handlerMap, RolePermissionKeys.VIEW,
        new StaticPermissionHandler(SystemPermissionType.TC_ROLEVIEW.get(), "Permission to view the list of roles or a role's details"));

    addPermissionToMap(handlerMap, RolePermissionKeys.CREATE,
        new StaticPermissionHandler(SystemPermissionType.TC_ROLEMANAGE.get(), "Permission to create a new role"));

    addPermissionToMap(handlerMap, RolePermissionKeys.EDIT,
        new StaticPermissionHandler(SystemPermissionType.TC_ROLEMANAGE.get(), "Permission to edit an existing role"));

    addPermissionToMap(handlerMap, RolePermissionKeys.DELETE,
        new StaticPermissionHandler(SystemPermissionType.TC_ROLEMANAGE.get(), "Permission to delete a role"));
  }

  @Override
  protected String getEntityName() {
    return "Role";
  }

  @Override
  protected IType getBeanClass() {
    return Role.TYPE.get();
  }
}
