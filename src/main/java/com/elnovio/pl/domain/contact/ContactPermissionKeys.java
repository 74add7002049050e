/*
 * Builds the contact permission keys as static, object or optional-object keys bound to the
 * Contact entity type. Each key is registered by name in one shared static map, so it can be
 * looked up by name or listed.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.contact.entity.Contact;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class ContactPermissionKeys extends PermissionKeys {

  /**
   * Declared before the key constants so it already exists when their initializers call the
   * factory methods; placed below them, those calls would hit a null map.
   */
  private static Map _keyMap = new CiHashMap();

  public static final StaticPermissionKey VIEW_LOCAL = staticKey("viewlocal");
  public static final StaticPermissionKey CREATE_LOCAL = staticKey("createlocal");
  public static final ObjectPermissionKey EDIT_LOCAL = objectKey("editlocal");
  public static final OptionalObjectPermissionKey VIEW_AB = optionalObjectKey("viewab");
  public static final StaticPermissionKey VIEW_SEARCH_AB = staticKey("viewsearchab");
  public static final OptionalObjectPermissionKey CREATE_AB = optionalObjectKey("createab");
  public static final StaticPermissionKey CREATE_PREFERRED_AB = staticKey("createpreferredab");
  public static final ObjectPermissionKey EDIT_AB = objectKey("editab");
  public static final StaticPermissionKey EDIT_PREFERRED_AB = staticKey("editpreferredab");
  public static final OptionalObjectPermissionKey DELETE_AB = optionalObjectKey("deleteab");
  public static final StaticPermissionKey DELETE_PREFERRED_AB = staticKey("deletepreferredab");

  /**
   * Every instance returns the same static map, so all callers share one registry.
   */
  public Map<String, PermissionKey> getMap() {
    return _keyMap;
  }

  /**
   * Returns null for a name that was never registered.
   */
  public PermissionKey getKey(String permission) {
    return (PermissionKey) _keyMap.get(permission);
  }

  public Collection getAllKeys() {
    return _keyMap.values();
  }

  /**
   * Each factory builds its kind of key for the Contact type and registers it under its permission
   * name; a repeated name would replace the earlier entry.
   */
  private static ObjectPermissionKey objectKey(String permission) {
    ObjectPermissionKey key = new ObjectPermissionKey(permission, Contact.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }

  private static OptionalObjectPermissionKey optionalObjectKey(String permission) {
    OptionalObjectPermissionKey key = new OptionalObjectPermissionKey(permission, Contact.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }

  private static StaticPermissionKey staticKey(String permission) {
    StaticPermissionKey key = new StaticPermissionKey(permission, Contact.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }
}
