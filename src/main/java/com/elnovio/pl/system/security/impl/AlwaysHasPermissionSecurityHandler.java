/*
 * Security handler that grants every permission key to every user on any object, a null user
 * included. assertPermission therefore never throws, and no key reports any system permission as
 * needed.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.SecurityHandler;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public class AlwaysHasPermissionSecurityHandler implements SecurityHandler {
  @Override
  public boolean hasPermission(PermissionKeys.PermissionKey permission, User user, Object object) {
    return true;
  }

  @Override
  public void assertPermission(PermissionKeys.PermissionKey permission, User user, Object object)
      throws InsufficientPermissionException {
  }

  @Override
  public SystemPermissionType[] getSystemPermissionTypes(PermissionKeys.PermissionKey permission) {
    // An empty array rather than null, so callers can loop over the result without a check.
    return new SystemPermissionType[0];
  }
}
