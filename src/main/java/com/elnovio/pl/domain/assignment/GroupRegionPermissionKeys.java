/*
 * Defines the create, edit and delete permission keys for GroupRegion and registers each one in a
 * single static map, which backs all the lookup methods.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.assignment.entity.GroupRegion;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class GroupRegionPermissionKeys extends PermissionKeys {
  /**
   * Declared before the key constants, so the map already exists when their static initializers
   * call staticKey.
   */
  private static Map _keyMap = new CiHashMap();

  public static final StaticPermissionKey CREATE = staticKey("create");
  public static final StaticPermissionKey EDIT = staticKey("edit");
  public static final StaticPermissionKey DELETE = staticKey("delete");

  /**
   * Returns the shared static map itself, not a copy.
   */
  public Map<String,PermissionKey> getMap() {
    return _keyMap;
  }

  public PermissionKey getKey(String permission) {
    return (PermissionKey) _keyMap.get(permission);
  }

  public Collection getAllKeys() {
    return _keyMap.values();
  }

  private static StaticPermissionKey staticKey(String permission) {
    StaticPermissionKey key = new StaticPermissionKey(permission, GroupRegion.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }
}
