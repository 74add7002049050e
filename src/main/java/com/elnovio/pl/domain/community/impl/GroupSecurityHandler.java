/*
 * Registers the permission handlers that govern group actions and names the Group entity they
 * apply to. Seven permission keys are mapped. View, create, edit, delete and tree view each check
 * a single system permission through a StaticPermissionHandler with a readable description, while
 * the two load-factor keys use dedicated handlers. getEntityName and getBeanClass tell the shared
 * security base which entity type this handler set belongs to.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.GroupPermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.Group;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class GroupSecurityHandler extends AbstractSecurityHandler {
  protected void addHandlersToMap( Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap ) {
    addPermissionToMap( handlerMap, GroupPermissionKeys.VIEW,         new StaticPermissionHandler( SystemPermissionType.TC_GROUPVIEW.get(),     "Permission to view a group's details" ));
    addPermissionToMap( handlerMap, GroupPermissionKeys.CREATE,       new StaticPermissionHandler( SystemPermissionType.TC_GROUPCREATE.get(),   "Permission to create a new group" ));
    addPermissionToMap( handlerMap, GroupPermissionKeys.EDIT,         new StaticPermissionHandler( SystemPermissionType.TC_GROUPEDIT.get(),     "Permission to edit an existing group" ));
    addPermissionToMap( handlerMap, GroupPermissionKeys.DELETE,       new StaticPermissionHandler( SystemPermissionType.TC_GROUPDELETE.get(),   "Permission to delete a group" ));
    addPermissionToMap( handlerMap, GroupPermissionKeys.VIEW_TREE,    new StaticPermissionHandler( SystemPermissionType.TC_GROUPTREEVIEW.get(), "Permission to view the user/group tree" ));
    // Viewing and managing load factors go through their own handler classes rather than a single
    // static system permission.
    addPermissionToMap( handlerMap, GroupPermissionKeys.VIEW_LOADFACTORS,   new ViewLoadFactorsPermissionHandler());
    addPermissionToMap( handlerMap, GroupPermissionKeys.MANAGE_LOAD_FACTORS,   new ManageLoadFactorsPermissionHandler());
  }

  protected String getEntityName( )
  {
    return "Group";
  }
  protected IType getBeanClass()
  {
    return Group.TYPE.get();
  }

}
