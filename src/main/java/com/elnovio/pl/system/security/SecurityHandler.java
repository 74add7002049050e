/*
 * Declares checks of a permission key for a user and an argument, one returning a boolean and one
 * throwing InsufficientPermissionException, plus the system permission types behind a key.
 */
package com.elnovio.pl.system.security;

import com.elnovio.pl.system.exception.InsufficientPermissionException;

import gw.pl.community.entity.User;

public interface SecurityHandler {

  boolean hasPermission(PermissionKeys.PermissionKey permission, User user, Object arg);

  void assertPermission(PermissionKeys.PermissionKey permission, User user, Object arg) throws InsufficientPermissionException;

  gw.pl.security.typekey.SystemPermissionType[] getSystemPermissionTypes(PermissionKeys.PermissionKey key);

}
