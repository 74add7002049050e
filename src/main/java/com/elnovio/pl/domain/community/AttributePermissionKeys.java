/*
 * Registers view, create, edit and delete permission keys for the Attribute entity type in a
 * static map. Every instance serves its lookups from that shared map.
 */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.community.entity.Attribute;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class AttributePermissionKeys extends PermissionKeys {

  /**
   * Must be declared before the key constants. Static initializers run in text order, so otherwise
   * staticKey would put into a null map during class initialization.
   */
  private static Map _keyMap = new CiHashMap();

  public static final StaticPermissionKey VIEW = staticKey("view");

  public static final StaticPermissionKey CREATE = staticKey("create");

  public static final StaticPermissionKey EDIT = staticKey("edit");

  public static final StaticPermissionKey DELETE = staticKey("delete");

  @Override
  public Map<String, PermissionKey> getMap() {
    return _keyMap;
  }

  @Override
  public PermissionKey getKey(final String code) {
    return (PermissionKey) _keyMap.get(code);
  }

  @Override
  public Collection getAllKeys() {
    return _keyMap.values();
  }

  /**
   * Binds the key to Attribute's entity type and records it under its code. A repeated code would
   * replace the earlier map entry, though getKey would still return the later key.
   */
  private static StaticPermissionKey staticKey(final String code) {
    final StaticPermissionKey key = new StaticPermissionKey(code, Attribute.TYPE.get());
    _keyMap.put(code, key);
    return key;
  }
}
