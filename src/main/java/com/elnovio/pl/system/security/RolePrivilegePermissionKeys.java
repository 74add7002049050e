/*
 * Registers static create, edit and delete keys for the RolePrivilege entity type in a static map
 * shared by every instance.
 */
package com.elnovio.pl.system.security;

import gw.pl.security.entity.RolePrivilege;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class RolePrivilegePermissionKeys extends PermissionKeys {
  /**
   * Must stay above the key constants, because static initializers run in textual order and
   * staticKey writes into this map.
   */
  private static Map _keyMap = new CiHashMap();

  @Override
  public Map<String, PermissionKey> getMap() {
    return _keyMap;
  }

  public PermissionKey getKey(String permission) {
    return (PermissionKey) _keyMap.get(permission);
  }

  public Collection getAllKeys() {
    return _keyMap.values();
  }

  public static final StaticPermissionKey CREATE = staticKey("create");
  public static final StaticPermissionKey EDIT = staticKey("edit");
  public static final StaticPermissionKey DELETE = staticKey("delete");

  private static StaticPermissionKey staticKey(String permission) {
    StaticPermissionKey key;
    key = new StaticPermissionKey(permission, RolePrivilege.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }
}
