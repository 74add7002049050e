/*
 * Registers static create, edit, delete and view keys for the SecurityZone entity type in a static
 * map that every instance reads through getKey, getMap and getAllKeys.
 */
package com.elnovio.pl.system.security;

import gw.pl.security.entity.SecurityZone;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class SecurityZonePermissionKeys extends PermissionKeys {
  /**
   * Initialized before the key constants below, which put their keys into it as the class
   * initializes.
   */
  private static Map _keyMap = new CiHashMap();

  public SecurityZonePermissionKeys() {
  }

  public PermissionKey getKey( String permission ) {
    return (PermissionKey) _keyMap.get(permission);
  }

  public Map<String, PermissionKey> getMap() {
    return _keyMap;
  }

  public Collection getAllKeys() {
    return _keyMap.values();
  }

  public static final StaticPermissionKey CREATE = staticKey("create");
  public static final StaticPermissionKey EDIT = staticKey("edit");
  public static final StaticPermissionKey DELETE = staticKey("delete");
  public static final StaticPermissionKey VIEW = staticKey("view");

  private static StaticPermissionKey staticKey( String permission )
  {
    StaticPermissionKey key =  new StaticPermissionKey(permission,SecurityZone.TYPE.get());
    _keyMap.put(permission,key);
    return key;
  }
}
