/*
 * Registers the activity permission keys. Each public constant is created by objectKey or
 * staticKey, which builds the key against the Activity type and stores it under its permission
 * code in one shared static map. getMap, getKey and getAllKeys all read that same map, so any
 * instance sees every registered key.
 */
package com.elnovio.pl.domain.activity;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.activity.entity.Activity;
import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class ActivityBasePermissionKeys extends PermissionKeys {
  /**
   * This field must stay above the constants. Static initializers run top to bottom, and objectKey
   * and staticKey would otherwise put into a null map.
   */
  private static Map _keyMap = new CiHashMap();

  @Override
  public Map<String, PermissionKey> getMap() {
    // Returns the shared static map itself, so a change made through it is seen by every caller.
    return _keyMap;
  }

  @Override
  public PermissionKey getKey(String permissionCode) {
    // The raw map requires the cast. A code that was never registered gives whatever the map
    // returns for an absent key.
    return (PermissionKey) _keyMap.get(permissionCode);
  }

  @Override
  public Collection getAllKeys() {
    return _keyMap.values();
  }

  // activity permissions

  protected static ObjectPermissionKey objectKey(String permissionCode) {
    // A repeated code replaces the earlier map entry, although the earlier constant keeps its own
    // key object.
    ObjectPermissionKey permissionKey = new ObjectPermissionKey(permissionCode, Activity.TYPE.get());
    _keyMap.put(permissionCode, permissionKey);
    return permissionKey;
  }

  protected static StaticPermissionKey staticKey(String permissionCode) {
    StaticPermissionKey permissionKey = new StaticPermissionKey(permissionCode, Activity.TYPE.get());
    _keyMap.put(permissionCode, permissionKey);
    return permissionKey;
  }

  /**
   * Loading the class runs every constant below in declaration order, so all of them are
   * registered before any lookup through this class.
   */
  public static final ObjectPermissionKey VIEW = objectKey("view");
  public static final ObjectPermissionKey EDIT = objectKey("edit");
  public static final StaticPermissionKey MAKE_MANDATORY = staticKey("makemandatory");

  public static final ObjectPermissionKey ASSIGN = objectKey("assign");
  public static final ObjectPermissionKey APPROVE = objectKey("approve");
  public static final StaticPermissionKey APPROVE_ANY = staticKey("approveany");
  public static final StaticPermissionKey REVIEW_ASSIGNMENT = staticKey("reviewassignment");
  public static final StaticPermissionKey OWN = staticKey("own");
  public static final StaticPermissionKey NEXT_FROM_QUEUE = staticKey("nextfromqueue");
  public static final StaticPermissionKey PICK_FROM_QUEUE = staticKey("pickfromqueue");
  
  public static final StaticPermissionKey VIEW_QUEUE = staticKey("viewqueue");
  public static final StaticPermissionKey VIEW_ALL_QUEUES = staticKey("viewallqueues");
  public static final StaticPermissionKey ASSIGN_FROM_QUEUE = staticKey("assignfromqueue");
}
