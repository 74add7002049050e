package com.elnovio.pl.system.security;

import com.elnovio.pl.system.exception.InsufficientPermissionException;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public interface PermissionHandler<T> {

  /**
   * Returns true if the given object permission check passes when run against the specified user
   */
  boolean hasPermission(User user, T object);

  /**
   * Asserts that the passed object permission succeeds when run against the specified user
   */
  void assertPermission(User user, T object) throws InsufficientPermissionException;

  /**
   * Returns true if this is an object based permission, false if it is a static
   */
  boolean isObjectBased();

  /**
   * Get the set of permissions that this handler elevates for
   */
  SystemPermissionType[] getRelatedPermissions();

  /**
   * Returns a description of what the custom permission handler does
   */
  String getDescription();

}
