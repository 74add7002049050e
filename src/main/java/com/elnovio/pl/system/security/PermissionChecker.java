package com.elnovio.pl.system.security;

import gw.pl.persistence.core.Bean;

/**
 * Provides helper methods to check a user has the required permission.
 */
public interface PermissionChecker {

  /**
   * Checks a static permission for the current user.
   *
   * @param permission A static permission for the current user.
   * @return true if and only if the user has the static permission
   */
  boolean checkPermission(PermissionKeys.StaticPermissionKey permission);

  /**
   * Checks an object permission for the current user.
   *
   * @param permission The permission to check.
   * @param object the object the permission is checked against
   * @return true if and only if the user has the permission
   */
  boolean checkPermission(PermissionKeys.PermissionKey permission, Bean object);
}
