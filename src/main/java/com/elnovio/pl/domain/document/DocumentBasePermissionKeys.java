/*
 * Builds named permission keys for document actions, each bound to the Document entity type, and
 * registers each one in a single static map. Of the four constants, CREATE is a static key and the
 * others are object keys.
 */
package com.elnovio.pl.domain.document;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.document.entity.Document;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class DocumentBasePermissionKeys extends PermissionKeys {
  /**
   * Must stay above the constants: static initializers run in textual order, so the factories
   * below need this map created before CREATE first calls them.
   */
  private static Map _keyMap = new CiHashMap();
  public static final PermissionKeys.StaticPermissionKey CREATE = staticKey("create");
  public static final PermissionKeys.ObjectPermissionKey VIEW = objectKey("view");
  public static final PermissionKeys.ObjectPermissionKey EDIT = objectKey("edit");
  public static final PermissionKeys.ObjectPermissionKey DELETE = objectKey("delete");

  /**
   * Returns the shared static map itself, so all instances see the same entries.
   */
  public Map<String,PermissionKey> getMap() {
    return _keyMap;
  }

  public PermissionKeys.PermissionKey getKey(String permission) {
    return (PermissionKeys.PermissionKey)_keyMap.get(permission);
  }

  public Collection getAllKeys() {
    return _keyMap.values();
  }

  protected static PermissionKeys.ObjectPermissionKey objectKey(String permission) {
    PermissionKeys.ObjectPermissionKey key = new PermissionKeys.ObjectPermissionKey(permission, Document.TYPE.get());
    // A repeated permission name replaces the earlier map entry, though the earlier constant keeps
    // its own key.
    _keyMap.put(permission, key);
    return key;
  }

  protected static PermissionKeys.StaticPermissionKey staticKey(String permission) {
    PermissionKeys.StaticPermissionKey key = new PermissionKeys.StaticPermissionKey(permission, Document.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }
}
