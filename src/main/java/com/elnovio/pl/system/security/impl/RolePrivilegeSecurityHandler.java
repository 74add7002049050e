/*
 * Maps the create, edit and delete permission keys for RolePrivilege beans to static checks, and
 * gives AbstractSecurityHandler the entity name and bean type they apply to. All three keys need
 * the same TC_ROLEMANAGE system permission, and no view key is registered here.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.RolePrivilegePermissionKeys;

import gw.lang.reflect.IType;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class RolePrivilegeSecurityHandler extends AbstractSecurityHandler {
  @Override
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
    // A StaticPermissionHandler reports isObjectBased as false, so which mapping is being changed
    // does not affect the result; the string is only its description.
    addPermissionToMap(handlerMap, RolePrivilegePermissionKeys.CREATE,
        new StaticPermissionHandler(SystemPermissionType.TC_ROLEMANAGE.get(), "Permission to create a new role-privilege mapping"));

    addPermissionToMap(handlerMap, RolePrivilegePermissionKeys.EDIT,
        new StaticPermissionHandler(SystemPermissionType.TC_ROLEMANAGE.get(), "Permission to edit an existing role-privilege mapping"));

    addPermissionToMap(handlerMap, RolePrivilegePermissionKeys.DELETE,
        new StaticPermissionHandler(SystemPermissionType.TC_ROLEMANAGE.get(), "Permission to delete a role-privilege mapping"));
  }

  @Override
  protected String getEntityName() {
    return "RolePrivilege";
  }

  @Override
  protected IType getBeanClass() {
    return RolePrivilege.TYPE.get();
  }
}
