package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.community.entity.Group;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

/**
 * Registers the Group entity's permission keys in one static map, using three kinds of key.
 * create, viewtree and viewloadfactors are static keys; view, edit and delete are optional-object
 * keys; manageloadfactors is an object key.
 */
public class GroupPermissionKeys extends PermissionKeys {

  /**
   * Must precede every key constant. The constants' static initializers call the factories below,
   * which put into this map, so a later declaration would leave it null at that point.
   */
  private static Map _keyMap = new CiHashMap();

  public static final PermissionKey CREATE = staticKey("create");

  /**
   * VIEW, EDIT and DELETE are typed only as PermissionKey, so callers see the broad type even
   * though each holds an OptionalObjectPermissionKey.
   */
  public static final PermissionKey VIEW = optionalObjectKey("view");

  public static final PermissionKey EDIT = optionalObjectKey("edit");

  public static final PermissionKey DELETE = optionalObjectKey("delete");

  public static final StaticPermissionKey VIEW_TREE = staticKey("viewtree");

  public static final StaticPermissionKey VIEW_LOADFACTORS = staticKey("viewloadfactors");

  /**
   * The only object key here; its code is registered in the same map as the static and
   * optional-object keys.
   */
  public static final ObjectPermissionKey MANAGE_LOAD_FACTORS = objectKey("manageloadfactors");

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

  private static ObjectPermissionKey objectKey(final String code) {
    final ObjectPermissionKey key = new ObjectPermissionKey(code, Group.TYPE.get());
    _keyMap.put(code, key);
    return key;
  }

  private static StaticPermissionKey staticKey(final String code) {
    final StaticPermissionKey key = new StaticPermissionKey(code, Group.TYPE.get());
    _keyMap.put(code, key);
    return key;
  }

  /**
   * Unlike the two private factories, this one is protected, so a subclass can register further
   * optional-object keys. They land in the same shared static map, so getKey on any instance sees
   * them.
   */
  protected static OptionalObjectPermissionKey optionalObjectKey(final String code) {
    final OptionalObjectPermissionKey key = new OptionalObjectPermissionKey(code, Group.TYPE.get());
    _keyMap.put(code, key);
    return key;
  }
}
