/*
 * Registers the permission checks that guard activity patterns. Each of the four pattern
 * permission keys (view, create, edit, delete) maps to a StaticPermissionHandler tied to the
 * matching system permission type. The handler identifies ActivityPattern as its entity, both by
 * name and by type.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.domain.activity.ActivityPatternBasePermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class ActivityPatternBaseSecurityHandler
    extends AbstractSecurityHandler
{
  public ActivityPatternBaseSecurityHandler()
  {
    super();
  }

  @Override
  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap)
  {
    // Each key gets its own handler instance. The string argument is descriptive text that goes
    // with the permission.
    addPermissionToMap(handlerMap, ActivityPatternBasePermissionKeys.VIEW,
            new StaticPermissionHandler(SystemPermissionType.TC_ACTPATVIEW.get(), "Permission to view activity patterns"));
    addPermissionToMap(handlerMap, ActivityPatternBasePermissionKeys.CREATE,
            new StaticPermissionHandler(SystemPermissionType.TC_ACTPATCREATE.get(), "Permission to create activity patterns"));
    addPermissionToMap(handlerMap, ActivityPatternBasePermissionKeys.EDIT,
            new StaticPermissionHandler(SystemPermissionType.TC_ACTPATEDIT.get(), "Permission to edit activity patterns"));
    addPermissionToMap(handlerMap, ActivityPatternBasePermissionKeys.DELETE,
            new StaticPermissionHandler(SystemPermissionType.TC_ACTPATDELETE.get(), "Permission to delete activity patterns"));
  }

  @Override
  protected String getEntityName()
  {
    // The name here and the type from getBeanClass both point to ActivityPattern, so change them
    // together.
    return "ActivityPattern";
  }

  @Override
  protected IType getBeanClass()
  {
    return ActivityPattern.TYPE.get();
  }
}
