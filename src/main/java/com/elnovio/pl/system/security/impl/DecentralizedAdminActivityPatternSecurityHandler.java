/*
 * Registers the four ActivityPattern permission keys when the AbstractSecurityHandler constructor
 * calls addHandlersToMap. Create gets a StaticPermissionHandler with a description. View, edit and
 * delete get object handlers that apply the organization checks of
 * DecentralizedAdminSecurityHandler, each tied to its own ActivityPattern system permission.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.domain.activity.ActivityPatternBasePermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.IType;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class DecentralizedAdminActivityPatternSecurityHandler extends DecentralizedAdminSecurityHandler {
  @Override
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
    // Create
    addCreatePermission(handlerMap, ActivityPatternBasePermissionKeys.CREATE, SystemPermissionType.TC_ACTPATCREATE.get(), "Permission to create a new ActivityPattern");

    // View
    addViewPermission(handlerMap, ActivityPatternBasePermissionKeys.VIEW, SystemPermissionType.TC_ACTPATVIEW.get());

    // Edit
    addEditPermission(handlerMap, ActivityPatternBasePermissionKeys.EDIT, SystemPermissionType.TC_ACTPATEDIT.get());

    // Delete
    addDeletePermission(handlerMap, ActivityPatternBasePermissionKeys.DELETE, SystemPermissionType.TC_ACTPATDELETE.get());

  }

  /**
   * Appears in the error messages of addHandler and getPermissionHandler.
   */
  @Override
  protected String getEntityName() {
    return "ActivityPattern";
  }

  /**
   * addHandler compares this type with a key's object type and rejects keys meant for any other
   * entity.
   */
  @Override
  protected IType getBeanClass() {
    return ActivityPattern.TYPE.get();
  }
}
