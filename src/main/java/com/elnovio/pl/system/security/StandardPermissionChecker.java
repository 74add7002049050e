/*
 * Checks permission keys for the current user, taken from the common dependencies, by delegating
 * to the user's internal view. Static keys are checked on their own, and other keys are checked
 * against a bean.
 */
package com.elnovio.pl.system.security;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bean;

public class StandardPermissionChecker implements PermissionChecker {
  /**
   * The class holds no state, so one shared instance serves all callers.
   */
  public static final PermissionChecker INSTANCE = new StandardPermissionChecker();

  public boolean checkPermission(PermissionKeys.StaticPermissionKey permission) {
    return InternalMethods.asUserInternal(getUser()).hasPermission(permission);
  }

  public boolean checkPermission(PermissionKeys.PermissionKey permission, Bean arg) {
    return InternalMethods.asUserInternal(getUser()).hasPermission(arg, permission);
  }

  private User getUser() {
    return PLDependencies.getCommonDependencies().getCurrentUser();
  }
}
