/*
 * Grants access when the user holds any one of several static permission keys, tried in array
 * order and stopping at the first that passes. The related permissions it reports are gathered
 * from every key, and its failure message comes from a fixed DisplayKey instead of from whichever
 * key failed.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.ArrayList;
import java.util.List;

public class StaticOrPermissionHandler extends AbstractPermissionHandler {
  private String _description;
  private DisplayKey _exceptionMessage;
  private PermissionKeys.StaticPermissionKey[] _keys;

  public StaticOrPermissionHandler(PermissionKeys.StaticPermissionKey[] keys, String description, DisplayKey exceptionMessage) {
    _keys = keys;
    _description = description;
    _exceptionMessage = exceptionMessage;
  }

  public String getExceptionMessage() {
    return _exceptionMessage.localize();
  }

  public boolean hasPermission(User user, Object obj) {
    // With an empty key array the loop never runs, so every user is refused.
    for (int i = 0; i < _keys.length; i++) {
      if (InternalMethods.asUserInternal(user).hasPermission(obj, _keys[i])) {
        return true;
      }
    }
    return false;
  }

  public boolean isObjectBased() {
    return false;
  }

  public SystemPermissionType[] getRelatedPermissions() {
    List list = new ArrayList();

    for (int i = 0; i < _keys.length; i++) {
      addAllRelatedPermissions(_keys[i], list);
    }

    // The typed array given to toArray sets the element type of the result; the list itself is
    // filled only by addAllRelatedPermissions.
    return (SystemPermissionType[]) list.toArray(new SystemPermissionType[list.size()]);
  }

  public String getDescription() {
    return _description;
  }
}
