/*
 * Defines the view, create, edit and delete permission keys for the Region type. Each key is filed
 * under its name in one static map, which every instance shares and which the getters read.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.assignment.entity.Region;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class RegionPermissionKeys extends PermissionKeys {
  /**
   * Must stay above the key constants. Static fields initialize in textual order, so the factories
   * below would otherwise put into a null map.
   */
  private static Map _keyMap = new CiHashMap();

  public static final OptionalObjectPermissionKey VIEW = optionalObjectKey( "view" );
  public static final StaticPermissionKey CREATE = staticKey( "create" );
  public static final OptionalObjectPermissionKey EDIT = optionalObjectKey( "edit" );
  public static final OptionalObjectPermissionKey DELETE = optionalObjectKey( "delete" );

  public Map<String, PermissionKey> getMap() {
    return _keyMap;
  }

  public PermissionKey getKey( String permission ) {
    return (PermissionKey)_keyMap.get( permission );
  }

  public Collection getAllKeys()
  {
    return _keyMap.values();
  }

  private static StaticPermissionKey staticKey( String permission ) {
    StaticPermissionKey key = new StaticPermissionKey( permission, Region.TYPE.get() );
    _keyMap.put( permission, key );
    return key;
  }

  /**
   * Works like staticKey but builds the optional-object kind of key. Reusing a name replaces the
   * earlier map entry.
   */
  protected static OptionalObjectPermissionKey optionalObjectKey( String permission ) {
    OptionalObjectPermissionKey key = new OptionalObjectPermissionKey( permission, Region.TYPE.get() );
    _keyMap.put( permission, key );
    return key;
  }
}
