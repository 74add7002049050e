/*
 * Defines create, edit and delete permission keys for the GroupUser entity type and answers key
 * lookups from one static map.
 */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.community.entity.GroupUser;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class GroupUserPermissionKeys extends PermissionKeys {

  /**
   * Declared ahead of the constants because static initialization follows text order; otherwise
   * staticKey would hit a null map.
   */
  private static Map _keyMap = new CiHashMap();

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
   * Associates the key with GroupUser's entity type. A duplicate code overwrites the earlier map
   * entry.
   */
  private static StaticPermissionKey staticKey(final String code) {
    final StaticPermissionKey key = new StaticPermissionKey(code, GroupUser.TYPE.get());
    _keyMap.put(code, key);
    return key;
  }
}
