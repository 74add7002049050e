/*
 * Builds and registers permission keys for one entity type. Each factory method creates a static,
 * object or optional-object key bound to the entity type given to the constructor, records it in a
 * map under its permission name and returns it. The lookup methods read from that same map, so a
 * key can be found by name only after its factory method has run.
 */
package com.elnovio.pl.system.security;

import gw.entity.IEntityType;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class GenericPermissionKeys extends PermissionKeys {

  private final Map<String, PermissionKey> _keyMap = new CiHashMap<String, PermissionKey>();
  private final IEntityType _entityType;

  public GenericPermissionKeys(IEntityType entityIntrinsicType) {
    _entityType = entityIntrinsicType;
  }

  @Override
  public PermissionKey getKey(String permission) {
    return _keyMap.get(permission);
  }

  @Override
  public Map<String, PermissionKey> getMap() {
    return _keyMap;
  }

  @Override
  public Collection getAllKeys() {
    return _keyMap.values();
  }

  public StaticPermissionKey staticKey(String permission) {
    StaticPermissionKey key = new StaticPermissionKey(permission, _entityType);
    // If the name is already present, the new key replaces the earlier one, and later lookups see
    // only the newest key.
    _keyMap.put(permission, key);
    return key;
  }

  public PermissionKey objectKey(String permission) {
    PermissionKey key = new ObjectPermissionKey(permission, _entityType);
    _keyMap.put(permission, key);
    return key;
  }

  public PermissionKey optionalObjectKey(String permission) {
    PermissionKey key = new OptionalObjectPermissionKey(permission, _entityType);
    _keyMap.put(permission, key);
    return key;
  }
}
