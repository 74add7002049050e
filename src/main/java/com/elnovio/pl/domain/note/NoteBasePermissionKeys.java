/*
 * Builds the note permission keys into one static map: each constant is created by objectKey or
 * staticKey for the Note type and stored under its permission string, and getMap, getKey and
 * getAllKeys all read that same map.
 */
package com.elnovio.pl.domain.note;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.note.entity.Note;

import java.util.Collection;
import java.util.Map;

public class NoteBasePermissionKeys extends PermissionKeys
{
  /**
   * Must stay declared above the key constants: static fields initialize in text order, so
   * declared later it would still be null when objectKey and staticKey put into it.
   */
  private static Map _keyMap = new gw.util.CiHashMap();
  
  public static final StaticPermissionKey CREATE = staticKey("create");
  public static final ObjectPermissionKey VIEW = objectKey("view");
  public static final ObjectPermissionKey EDIT = objectKey("edit");
  public static final ObjectPermissionKey DELETE = objectKey("delete");
  public static final ObjectPermissionKey EDIT_BODY = objectKey("editbody");
 
  
  @Override
  public Map<String, PermissionKey> getMap() {
    return _keyMap;
  }
  
  @Override
  public PermissionKey getKey(String permission) {
    return (PermissionKey) _keyMap.get(permission);
  }
  
  @Override
  public Collection getAllKeys() {
      return _keyMap.values();
  }
 
  protected static ObjectPermissionKey objectKey(String permission) {
    ObjectPermissionKey key = new ObjectPermissionKey(permission, Note.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }
  
  protected static StaticPermissionKey staticKey(String permission) {
    StaticPermissionKey key = new StaticPermissionKey(permission, Note.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }
 
}
