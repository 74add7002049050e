/*
 * Answers permission checks for SystemPermissionType keys by looking up a static handler for the
 * key. The handler map is built lazily on the first check, with one entry per type key, and start
 * discards it so the next check rebuilds it. hasPermission and assertPermission both delegate to
 * the same handler, so they agree for any key. Subclasses can change the kind of handler through
 * createHandler.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  Implementation of the {@link CustomPermissionChecker} interface.
 *
 */
public class CustomPermissionCheckerImpl implements CustomPermissionChecker {

  /**
   * Null until the first lookup after construction or start, and read outside the lock by
   * getHandler.
   */
  private Map _handlerMap;

  public static void init() {
    PLDependencies.setCustomPermissionChecker(new CustomPermissionCheckerImpl());
  }

  // constructor is not public - use init() instead!
  protected CustomPermissionCheckerImpl() {
  }

  public boolean isObjectPermission(SystemPermissionType perm) {
    return false; // all permissions are static by default
  }

  public boolean hasPermission(Object obj, SystemPermissionType perm, User user) {
    PermissionHandler handler = getHandler(perm);
    return handler.hasPermission(user, obj);
  }

  public void assertPermission(Object obj, SystemPermissionType perm, User user) {
    PermissionHandler handler = getHandler(perm);
    handler.assertPermission(user, obj);
  }

  private PermissionHandler getHandler(SystemPermissionType perm) {
    // Double-checked: the unlocked test skips locking once the map exists, and the second test
    // inside the lock stops two threads from both building it.
    if (_handlerMap == null) {
      synchronized(this) {
        if (_handlerMap == null) {
          _handlerMap = createHandlerMap();
        }
      }
    }
    return (PermissionHandler) _handlerMap.get(perm);
  }

  private Map createHandlerMap() {
    Map handlerMap = new HashMap();
    // Each type key returned here gets its own handler, keyed by the type key object itself.
    List keys = SystemPermissionType.TYPE.get().getTypeKeys(true);
    for (int i = 0; i < keys.size(); i++) {
      SystemPermissionType key = (SystemPermissionType) keys.get(i);
      handlerMap.put(key, createHandler(key));
    }
    return handlerMap;
  }

  protected PermissionHandler createHandler(SystemPermissionType key) {
    // Subclasses override this to supply other handlers. The description is built from the key's
    // unlocalized name.
    return new StaticPermissionHandler(key, "Custom Permission " + key.getUnlocalizedName());
  }

  public void start() throws Exception {
    // the handlers are created lazily on first use
    _handlerMap = null;
  }

  public void stop() throws Exception {
  }

}
