/*
 * Registers the permissions guarding regions: viewing needs the region-view system permission,
 * while creating, editing and deleting all need the region-manage permission. The handler
 * identifies its entity as "Region" with the Region bean type, which the shared security base uses
 * when checking these keys.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.RegionPermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.assignment.entity.Region;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class RegionSecurityHandler extends AbstractSecurityHandler
{
  @Override
  protected void addHandlersToMap( Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap )
  {
    addPermissionToMap( handlerMap,
        RegionPermissionKeys.VIEW,
        new StaticPermissionHandler( SystemPermissionType.TC_REGIONVIEW.get(),
                                     "Permission to view a list of regions or a regions details" ) );

    // Create, edit and delete share one system permission, so a user granted it can do all three.
    addPermissionToMap( handlerMap,
        RegionPermissionKeys.CREATE,
        new StaticPermissionHandler( SystemPermissionType.TC_REGIONMANAGE.get(),
                                     "Permission to create a new region" ) );

    addPermissionToMap( handlerMap,
        RegionPermissionKeys.EDIT,
        new StaticPermissionHandler( SystemPermissionType.TC_REGIONMANAGE.get(),
                                     "Permission to edit an existing region" ) );

    addPermissionToMap( handlerMap,
        RegionPermissionKeys.DELETE,
        new StaticPermissionHandler( SystemPermissionType.TC_REGIONMANAGE.get(),
                                     "Permission to delete a region" ) );
  }

  @Override
  protected String getEntityName()
  {
    return "Region";
  }

  @Override
  protected IType getBeanClass()
  {
    return Region.TYPE.get();
  }
}
