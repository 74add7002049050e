/*
 * Supplies the security rules for GroupRegion beans to the shared security handler base. Create,
 * edit and delete each map to a static handler that requires the same group-edit system
 * permission, differing only in description. getEntityName and getBeanClass tell the base which
 * entity these rules cover.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.GroupRegionPermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.assignment.entity.GroupRegion;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class GroupRegionSecurityHandler extends AbstractSecurityHandler {
  /**
   * Each action key gets its own handler instance, so the permission for one action can be changed
   * without touching the others.
   */
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
    addPermissionToMap(handlerMap, GroupRegionPermissionKeys.CREATE, new StaticPermissionHandler(SystemPermissionType.TC_GROUPEDIT.get(), "Permission to create a group region"));
    addPermissionToMap(handlerMap, GroupRegionPermissionKeys.EDIT, new StaticPermissionHandler(SystemPermissionType.TC_GROUPEDIT.get(), "Permission to modify a group region"));
    addPermissionToMap(handlerMap, GroupRegionPermissionKeys.DELETE, new StaticPermissionHandler(SystemPermissionType.TC_GROUPEDIT.get(), "Permission to delete a group region"));
  }

  protected String getEntityName() {
    return "GroupRegion";
  }

  protected IType getBeanClass() {
    return GroupRegion.TYPE.get();
  }
}
