package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.impl.AbstractPermissionHandler;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * Grants only to users with load factor privileges on at least one group.
 */
class ViewLoadFactorsPermissionHandler extends AbstractPermissionHandler {
  /**
   * Returns the exception message if permission is denied for this object.
   */
  public String getExceptionMessage() {
    return PLDisplayKeys.Java_Error_Permission_ViewLoadFactors.localize();
  }

  /**
   * @param objectID ignored
   * @return true if granted, false otherwise.
   */
  public boolean hasPermission(User user, Object objectID) {
    // Depends only on the user; objectID is never read.
    return InternalMethods.asUserInternal(user).hasLoadFactorGroups();
  }

  /**
   * @return true if this permission handler is object-based
   */
  public boolean isObjectBased() {
    return false;
  }

  /**
   * Returns the permissions that are related to this permission <b>or</b> object.
   */
  public SystemPermissionType[] getRelatedPermissions() {
    return new SystemPermissionType[0];
  }

  public String getDescription() {
    return "Permission to view the load factors info screen.  Only true if the " +
        "user has load factor privileges on at least one group";
  }

}
