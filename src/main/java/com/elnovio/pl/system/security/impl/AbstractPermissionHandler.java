package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.List;

/**
 * Base for permission handlers; assertPermission is defined through hasPermission, so subclasses
 * only decide the boolean and the message.
 */
public abstract class AbstractPermissionHandler<T> implements PermissionHandler<T> {
  /**
   * checkSystemPermission - a convenience method
   *
   * @return true if user has that system permission, false otherwise
   */
  protected boolean checkSystemPermission(User user,
                                          Object object,
                                          SystemPermissionType permission) {
    if (user == null) {
      return false;
    }
    // An unrestricted user passes every system permission without a cache lookup.
    if (user.isUnrestrictedUser()) {   // fast test
      return true;
    }
    // The object argument plays no part in the decision; only the user ID and permission are
    // checked.
    return PLDependencies.getPermissionCache().hasPermission(user.getID(), permission);
  }

  /**
   * Assert that user has correct permission, throw exception if not.
   *
   * @param user       the user
   * @param objToSubmit the object (null if this permission kind is not object specific)
   * @throws InsufficientPermissionException when the user has insufficient rights on the object
   */
  @Override
  public void assertPermission(User user, T objToSubmit) {
    // Every refusal surfaces as an InsufficientPermissionException carrying the subclass message.
    if (!hasPermission(user, objToSubmit)) {
      throw new InsufficientPermissionException(getExceptionMessage());
    }
  }

  public abstract String getExceptionMessage();

  /**
   * Add all the permissions related to the permission key's handler to the list.
   *
   * @param key  the key to go along with this
   * @param list the list that we're adding relevant permissions to
   */
  protected void addAllRelatedPermissions(PermissionKeys.PermissionKey key, List list) {
    // Fails with ClassCastException if the registered handler for the key's type does not extend
    // AbstractSecurityHandler, and with IllegalArgumentException if that handler lacks the key.
    AbstractSecurityHandler sh =
        (AbstractSecurityHandler) PLDependencies.getSecurityHandlerMap().getSecurityHandler(key.getObjectType());
    SystemPermissionType[] spt = sh.getPermissionHandler(key).getRelatedPermissions();
    for (int i = 0; i < spt.length; i++) {
      list.add(spt[i]);
    }
  }
}
