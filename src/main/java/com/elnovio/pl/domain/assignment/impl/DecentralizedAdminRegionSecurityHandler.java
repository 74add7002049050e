/*
 * Sets up the region permission rules for decentralized administration. The base handler reads the
 * permission map, the entity name and the bean type that this subclass supplies.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.RegionPermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.DecentralizedAdminSecurityHandler;

import gw.lang.reflect.IType;
import gw.pl.assignment.entity.Region;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class DecentralizedAdminRegionSecurityHandler extends DecentralizedAdminSecurityHandler {

  @Override
  protected void addHandlersToMap( Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap ) {
    // Create, edit and delete all need the region-manage system permission, and view needs only
    // region-view. A user with view rights alone can therefore read regions but not change them.
    addCreatePermission( handlerMap, RegionPermissionKeys.CREATE, SystemPermissionType.TC_REGIONMANAGE.get(), "Permission to create a new region" );
    addViewPermission( handlerMap, RegionPermissionKeys.VIEW, SystemPermissionType.TC_REGIONVIEW.get() );
    addEditPermission( handlerMap, RegionPermissionKeys.EDIT, SystemPermissionType.TC_REGIONMANAGE.get() );
    addDeletePermission( handlerMap, RegionPermissionKeys.DELETE, SystemPermissionType.TC_REGIONMANAGE.get() );
  }

  /**
   * Name and type identify Region as the entity these permission checks guard.
   */
  @Override
  protected String getEntityName() {
    return "Region";
  }

  @Override
  protected IType getBeanClass() {
    return Region.TYPE.get();
  }

}
