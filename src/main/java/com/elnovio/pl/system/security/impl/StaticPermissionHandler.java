/*
 * Checks one fixed system permission for a user, without regard to the object, and reports that
 * same permission as its only related permission.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public class StaticPermissionHandler extends AbstractPermissionHandler {
  private SystemPermissionType _permission;
  private String _description;

  public StaticPermissionHandler(SystemPermissionType permission, String description) {
    _permission = permission;
    _description = description;
  }

  public boolean hasPermission(User user, Object obj) {
    return checkSystemPermission(user, obj, _permission);
  }

  public String getExceptionMessage() {
    // The permission is passed as the parameter of the generic error text, so the message names
    // what the user lacked.
    return PLDisplayKeys.Java_Error_Permission_Generic.localize(_permission);
  }

  public boolean isObjectBased() {
    return false;
  }

  public SystemPermissionType[] getRelatedPermissions() {
    return new SystemPermissionType[]{_permission};
  }

  public String getDescription() {
    return _description;
  }
}
