/*
 * Registers the activity pattern permission keys. View, edit and delete are optional-object keys
 * and create is a static key. Each is built against the ActivityPattern type and stored under its
 * code in one shared static map, which getKey, getMap and getAllKeys read.
 */
package com.elnovio.pl.domain.activity;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.activity.entity.ActivityPattern;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class ActivityPatternBasePermissionKeys extends PermissionKeys {
  /**
   * This field must stay above the constants, because static initializers run top to bottom and
   * the key helpers put into this map.
   */
  private static Map<String, PermissionKeys.PermissionKey> _keyMap = new CiHashMap();

  public static final OptionalObjectPermissionKey VIEW = optionalObjectKey("view");
  public static final StaticPermissionKey CREATE = staticKey("create");
  public static final OptionalObjectPermissionKey EDIT = optionalObjectKey("edit");
  public static final OptionalObjectPermissionKey DELETE = optionalObjectKey("delete");

  public PermissionKeys.PermissionKey getKey(String permissionCode) {
    return _keyMap.get(permissionCode);
  }

  public Map<String, PermissionKeys.PermissionKey> getMap() {
    // Returns the shared map itself, not a copy.
    return _keyMap;
  }

  public Collection getAllKeys() {
    return _keyMap.values();
  }

  /**
   * This helper is private while optionalObjectKey is protected, so a subclass can register only
   * optional-object keys through these helpers.
   */
  private static StaticPermissionKey staticKey(String permissionCode) {
    StaticPermissionKey permissionKey = new StaticPermissionKey(permissionCode, ActivityPattern.TYPE.get());
    _keyMap.put(permissionCode, permissionKey);
    return permissionKey;
  }

  protected static OptionalObjectPermissionKey optionalObjectKey(String permissionCode) {
    OptionalObjectPermissionKey permissionKey = new OptionalObjectPermissionKey(permissionCode, ActivityPattern.TYPE.get());
    _keyMap.put(permissionCode, permissionKey);
    return permissionKey;
  }

}
