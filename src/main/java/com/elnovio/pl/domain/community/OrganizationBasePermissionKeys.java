/*
 * Base holder for Organization permission keys. It declares no keys itself; subclasses add them
 * through the protected staticKey and objectKey factories into one shared static map.
 */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.community.entity.Organization;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class OrganizationBasePermissionKeys extends PermissionKeys {

  /**
   * Shared by this class and every subclass, so all their registered keys appear together in
   * getAllKeys.
   */
  private static Map _keyMap = new CiHashMap();

  @Override
  public PermissionKey getKey(final String code) {
    return (PermissionKey) _keyMap.get(code);
  }

  @Override
  public Map<String, PermissionKey> getMap () {
    return _keyMap;
  }

  @Override
  public Collection getAllKeys() {
    return _keyMap.values();
  }

  /**
   * If two subclasses register the same code, only the key registered last stays in the shared
   * map.
   */
  protected static StaticPermissionKey staticKey(final String code) {
    final StaticPermissionKey key = new StaticPermissionKey(code, Organization.TYPE.get());
    _keyMap.put(code, key);
    return key;
  }

  protected static ObjectPermissionKey objectKey(final String code) {
    final ObjectPermissionKey key = new ObjectPermissionKey(code, Organization.TYPE.get());
    _keyMap.put(code, key);
    return key;
  }
}
