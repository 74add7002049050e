/*
 * Defines the view, create, edit and delete permission keys for holidays. staticKey registers each
 * key in a shared static map as it is built, and the map then serves getKey lookups and the
 * getAllKeys listing.
 */
package com.elnovio.pl.domain.calendar;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.calendar.entity.Holiday;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class HolidayPermissionKeys extends PermissionKeys
{
  /**
   * Declared before the constants that fill it, since static initializers run top to bottom; after
   * them, the first staticKey call would find the map still null.
   */
  private static Map _keyMap = new CiHashMap();


  public static final StaticPermissionKey VIEW = staticKey("view");  
  public static final StaticPermissionKey CREATE = staticKey("create"); 
  public static final StaticPermissionKey EDIT = staticKey("edit");  
  public static final StaticPermissionKey DELETE = staticKey("delete");  

  @Override
	public Map<String, PermissionKeys.PermissionKey> getMap()
  {
    return _keyMap;
  }

  @Override
	public PermissionKey getKey(String permission)
  {
    return (PermissionKey) _keyMap.get(permission);
  }

  @Override
  public Collection getAllKeys()
  {
    return _keyMap.values();
  }

  /**
   * Binds the key to the Holiday type and stores it by name. Calling it twice with the same name
   * leaves only the later key in the map.
   */
  private static StaticPermissionKey staticKey(String permission)
  {
    StaticPermissionKey key = new StaticPermissionKey(permission, Holiday.TYPE.get());
    _keyMap.put(permission, key);
    return key;
  }
}
