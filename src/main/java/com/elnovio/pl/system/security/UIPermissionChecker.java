/*
 * Checks a system permission, given by its code, for the current user through a single shared
 * instance.
 */
package com.elnovio.pl.system.security;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.community.entity.User;

public class UIPermissionChecker {

  private static UIPermissionChecker instance = new UIPermissionChecker();

  public static UIPermissionChecker instance() {
    return instance;
  }

  private UIPermissionChecker() {}

  public boolean hasPermission(String permission) {
    gw.pl.security.typekey.SystemPermissionType permissionKey = gw.pl.security.typekey.SystemPermissionType.getTypeKey(permission);

    // An unknown code is a caller error and throws, while a missing user simply yields false
    // below.
    if(permissionKey == null) {
      throw new IllegalArgumentException("No permission exists with the name " + permission);
    }

    User user = PLDependencies.getCommonDependencies().getCurrentUser();

    if (user == null) {
      return false;
    }

    // The bean is null, so the permission is checked without an object.
    return InternalMethods.asUserInternal(user).hasCustomPermission(null, permissionKey);
  }
  
}
