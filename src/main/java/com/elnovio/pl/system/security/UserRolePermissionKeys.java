/*
 * Registers a fixed set of permission keys for the UserRole entity type in one static map that
 * every instance shares, and answers single-key lookups and whole-collection requests from that
 * map.
 */
package com.elnovio.pl.system.security;

import gw.pl.security.entity.UserRole;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class UserRolePermissionKeys extends PermissionKeys
{
  public Map<String, PermissionKey> getMap() {
    return _keyMap;
  }

  @Override
  public PermissionKey getKey(String permission) {
    return (PermissionKey) _keyMap.get(permission);
  }

  @Override
  public Collection getAllKeys() {
    return _keyMap.values();
  }

  /**
   * Declared above CREATE, EDIT and DELETE because static initializers run in textual order; if it
   * came later, staticKey would see a null map.
   */
  private static Map _keyMap = new CiHashMap();

  public static final StaticPermissionKey CREATE = staticKey("create");

  public static final StaticPermissionKey EDIT = staticKey("edit");

  public static final StaticPermissionKey DELETE = staticKey("delete");

  /**
   * Builds the key for UserRole and records it under its permission name before returning it.
   */
  private static StaticPermissionKey staticKey(String permission) {
    StaticPermissionKey key = new StaticPermissionKey(permission, UserRole.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }
}
