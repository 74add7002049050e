/*
 * Maps permission checks for user-group memberships onto the GroupUser entity. All three keys,
 * create, edit and delete, use the same group-edit system permission. Anyone allowed to edit a
 * group can therefore also change who belongs to it; only the descriptions differ.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.GroupUserPermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.GroupUser;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class GroupUserSecurityHandler extends AbstractSecurityHandler {
  protected void addHandlersToMap( Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap ) {
    addPermissionToMap( handlerMap, GroupUserPermissionKeys.CREATE,       new StaticPermissionHandler( SystemPermissionType.TC_GROUPEDIT.get(), "Permission to create a new user-group mapping" ));
    addPermissionToMap( handlerMap, GroupUserPermissionKeys.EDIT,         new StaticPermissionHandler( SystemPermissionType.TC_GROUPEDIT.get(), "Permission to edit an existing user-group mapping" ));
    addPermissionToMap( handlerMap, GroupUserPermissionKeys.DELETE,       new StaticPermissionHandler( SystemPermissionType.TC_GROUPEDIT.get(), "Permission to delete a user-group mapping" ));
  }

  protected String getEntityName( )
  {
    return "GroupUser";
  }
  protected IType getBeanClass()
  {
    return GroupUser.TYPE.get();
  }

}
