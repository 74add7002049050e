/*
 * Defines the view, create, edit and delete permission keys for script parameters, each bound to
 * the ScriptParameter entity type. Creating each constant also registers it in one shared static
 * map, which getMap, getKey and getAllKeys then read.
 */
package com.elnovio.pl.system.gosu.entity;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.scriptparameter.entity.ScriptParameter;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class ScriptParameterPermissionKeys extends PermissionKeys
{
  /**
   * Declared above the constants on purpose: static fields initialize in textual order, and
   * staticKey writes into this map, so the map must exist before the first key is built.
   */
  private static Map _keyMap = new CiHashMap();

  public static final StaticPermissionKey VIEW = staticKey("view");
  public static final StaticPermissionKey CREATE = staticKey("create");
  public static final StaticPermissionKey EDIT = staticKey("edit");
  public static final StaticPermissionKey DELETE = staticKey("delete");

  public Map<String, PermissionKey> getMap() {
    return _keyMap;
  }

  public PermissionKey getKey(String permission) {
    return (PermissionKey) _keyMap.get(permission);
  }

  public Collection getAllKeys() {
    return _keyMap.values();
  }


  private static StaticPermissionKey staticKey(String permission) {
    final StaticPermissionKey key = new StaticPermissionKey(permission, gw.pl.scriptparameter.entity.ScriptParameter.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }

}
