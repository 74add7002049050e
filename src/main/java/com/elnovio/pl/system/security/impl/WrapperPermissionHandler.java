/*
 * Adds a second layer of checks on top of a ConfigurablePermissionHandler. A user who holds the
 * optional override permission passes at once. Otherwise the wrapped handler must allow the
 * object, and then the user must also hold the system permission it names for that object.
 * Description, related permissions and isObjectBased come from the wrapped handler, and
 * assertPermission turns a failed check into an InsufficientPermissionException.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.ConfigurablePermissionHandler;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.typekey.SystemPermissionType;

public class WrapperPermissionHandler<T extends KeyableBean> extends AbstractPermissionHandler<T> {
  private ConfigurablePermissionHandler _wrappedHandler;
  private SystemPermissionType _overridePermission;

  public WrapperPermissionHandler(ConfigurablePermissionHandler wrappedHandler, SystemPermissionType overridePermission) {
    _wrappedHandler = wrappedHandler;
    _overridePermission = overridePermission;
  }

  public void assertPermission(User user, T obj) {
    if (!hasPermission(user, obj)) {
      throw new InsufficientPermissionException(getExceptionMessage(obj));
    }
  }

  protected String getExceptionMessage(T obj) {
    if (obj != null) {
      // The message names the object's own system permission when the wrapped handler gives one;
      // for a null object or no permission it falls back to the generic message.
      SystemPermissionType systemPermission = _wrappedHandler.getSystemPermission(obj);
      if (systemPermission != null) {
        Object[] params = {systemPermission.getDescription()};
        return PLDisplayKeys.Java_Error_Permission_Generic.localize(params);
      }
    }
    return getExceptionMessage();
  }

  public String getExceptionMessage() {
    return PLDisplayKeys.Java_Error_Permission_Generic.localize("");
  }

  public String getDescription() {
    return this._wrappedHandler.getDescription();
  }

  public SystemPermissionType[] getRelatedPermissions() {
    return this._wrappedHandler.getRelatedPermissions();
  }

  public boolean hasPermission(User user, T obj) {
    // When the override is set and held, the wrapped handler is never consulted; when it is null
    // or not held, the check falls through to the wrapped handler.
    if (_overridePermission != null && checkSystemPermission(user, obj, _overridePermission)) {
      return true;
    }
    if (!_wrappedHandler.hasPermission(user, obj)) {
      return false;
    } else {
      SystemPermissionType permissionToCheck;
      permissionToCheck = _wrappedHandler.getSystemPermission(obj);
      if (permissionToCheck != null) {
        return checkSystemPermission(user, obj, permissionToCheck);
      } else {
        // When no permission is named for this object, the wrapped handler's approval stands.
        return true;
      }
    }
  }

  public boolean isObjectBased() {
    return _wrappedHandler.isObjectBased();
  }
}
