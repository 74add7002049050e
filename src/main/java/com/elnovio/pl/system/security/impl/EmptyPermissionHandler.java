/*
 * Grants every request to any non-null user without looking at the object. A null user is refused
 * with a fixed message.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.security.PermissionHandler;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.typekey.SystemPermissionType;

public class EmptyPermissionHandler implements PermissionHandler<KeyableBean> {
  @Override
  public boolean hasPermission(User user, KeyableBean obj) {
    return user != null;
  }

  @Override
  public void assertPermission(User user, KeyableBean obj) throws InsufficientPermissionException {
    if (!hasPermission(user, obj)) {
      throw new InsufficientPermissionException("A null user never has permissions");
    }
  }

  @Override
  public boolean isObjectBased() {
    return false;
  }

  @Override
  public SystemPermissionType[] getRelatedPermissions() {
    // No related permissions and an empty description, so a key mapped here reports an empty
    // result from getSystemPermissionTypes.
    return new SystemPermissionType[0];
  }

  @Override
  public String getDescription() {
    return "";
  }
}
