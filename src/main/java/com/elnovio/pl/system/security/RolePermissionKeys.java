/*
 * Registers the four permission keys for the Role entity type in a static map shared by every
 * instance, which backs getKey, getMap and getAllKeys.
 */
package com.elnovio.pl.system.security;

import gw.pl.security.entity.Role;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class RolePermissionKeys extends PermissionKeys {
  /**
   * Declared before the key constants so that it exists when their static initializers call
   * staticKey and optionalObjectKey; placed below them, those calls would throw
   * NullPointerException.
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

  public static final OptionalObjectPermissionKey VIEW = optionalObjectKey("view");
  /**
   * Create is the only static key here; view, edit and delete are optional object keys.
   */
  public static final StaticPermissionKey CREATE = staticKey("create");
  public static final OptionalObjectPermissionKey EDIT = optionalObjectKey("edit");
  public static final OptionalObjectPermissionKey DELETE = optionalObjectKey("delete");

  private static StaticPermissionKey staticKey( String permission )
  {
    StaticPermissionKey key =  new StaticPermissionKey(permission,Role.TYPE.get());
    _keyMap.put(permission,key);
    return key;
  }

  protected static OptionalObjectPermissionKey optionalObjectKey(String permission) {
    OptionalObjectPermissionKey key =  new OptionalObjectPermissionKey(permission,Role.TYPE.get());
    _keyMap.put(permission,key);
    return key;
  }
}
