package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.SecurityHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;
import gw.pl.util.ArgCheck;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the base (abstract class) for a SecurityHandler. It keeps a map from permission keys
 * to the permission handlers that check them; subclasses fill the map in addHandlersToMap.
 */
public abstract class AbstractSecurityHandler implements SecurityHandler {

  /**
   * One handler per key; registering a key again replaces the earlier handler.
   */
  private Map<PermissionKeys.PermissionKey, PermissionHandler> _handlerMap =
      new HashMap<PermissionKeys.PermissionKey, PermissionHandler>();

  /**
   * addHandlersToMap runs from this constructor, before subclass field initialisers, so
   * implementations must not rely on subclass instance fields.
   */
  public AbstractSecurityHandler() {
    addHandlersToMap(_handlerMap);
  }

  /**
   * Subclasses will implement this method to add all of their handlers to the handler map.
   *
   * @param handlerMap a map from object PermissionKey to PermissionHandler
   */
  protected abstract void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap);

  /**
   * Add the new permission taking in a key and a PermissionHandler.  This is useful for adding new
   * permissions (and corresponding handlers) after the SecurityHandlerMap has been created.
   *
   * @param key     The new key
   * @param handler The new corresponding handler for the key
   */
  public void addHandler(PermissionKeys.PermissionKey key, PermissionHandler handler) {
    ArgCheck.nonNull(key, "key");
    ArgCheck.nonNull(handler, "handler");
    // An object-based handler needs the object to decide, so it may only sit under an
    // ObjectPermissionKey.
    if (handler.isObjectBased() && !(key instanceof PermissionKeys.ObjectPermissionKey)) {
      throw new IllegalArgumentException("On " + getEntityName() + " " +
          "security handler for '" + key + "' is '" + handler.getDescription() +
          "', an object based handler, but key is not ObjectPermissionKey");
    }
    // A null bean class skips the type check, so any key type is accepted.
    IType myType = getBeanClass();
    if (myType != null && !myType.equals(key.getObjectType())) {
      throw new IllegalArgumentException("On " + getEntityName() + " " +
          "security handler for '" + key + "' For '" + handler.getDescription()
          + "' invalid key '" + key + "' is for " + key.getObjectType().getRelativeName());
    }
    // Unlike the map filled in the constructor, keys added here pass both checks above before
    // replacing any existing entry.
    _handlerMap.put(key, handler);
  }

  /**
   * Return true if the user has the permission. Objects will be null if the PermissionHandler is
   * not object based.
   *
   * @param perm             the permission
   * @param user             the user
   * @param objToSubmit the object (null if this permission kind is not object specific)
   * @return true if it has the permission
   */
  @Override
  public boolean hasPermission(PermissionKeys.PermissionKey perm, User user, Object objToSubmit) {
    // An unknown key throws IllegalArgumentException rather than returning false.
    return getPermissionHandler(perm).hasPermission(user, objToSubmit);
  }

  /**
   * Throw an exception if user does not have permission on object
   *
   * @param perm            the permission
   * @param user            the user
   * @param objToSubmit    the object (null if this permission kind is not object specific)
   * @throws InsufficientPermissionException if user does not have permission on object
   */
  @Override
  public void assertPermission(
      PermissionKeys.PermissionKey perm,
      User user,
      Object objToSubmit) throws InsufficientPermissionException {
    getPermissionHandler(perm).assertPermission(user, objToSubmit);
  }

  /**
   * Return the array of SystemPermissionTypes that are needed for this object permission.
   * Useful for figuring out what a particular object permission implies.
   *
   * @param perm the permission
   * @return array of SystemPermissionTypes that are needed for object perm
   */
  @Override
  public SystemPermissionType[] getSystemPermissionTypes(PermissionKeys.PermissionKey perm) {
    // Reads the map directly: an unknown key gives a NullPointerException, and a handler not
    // extending AbstractPermissionHandler gives ClassCastException.
    AbstractPermissionHandler permissionHandler =
        (AbstractPermissionHandler) _handlerMap.get(perm);
    return permissionHandler.getRelatedPermissions();
  }

  public PermissionHandler getPermissionHandler(PermissionKeys.PermissionKey permission) {
    PermissionHandler handler = getHandlerNoThrow(permission);
    if (handler == null) {
      throw new IllegalArgumentException("No permission named " + permission.getPermission()
          + " on entity " + getEntityName());
    }
    return handler;
  }

  /**
   * Return the handler (or null if there isn't one).
   *
   * @param permission      the permission
   * @return  the handler (or null if there isn't one)
   */
  public PermissionHandler getHandlerNoThrow(PermissionKeys.PermissionKey permission) {
    // Null for an unregistered key; use this when absence is a normal case.
    return _handlerMap.get(permission);
  }

  protected abstract String getEntityName();

  protected abstract IType getBeanClass();

  /**
   * @return the number of permission that we handle
   */
  public int getNumPermissions() {
    return _handlerMap.size();
  }

  /**
   * Puts without the object-based and type checks that addHandler applies.
   */
  protected static void addPermissionToMap(
      Map map,
      PermissionKeys.PermissionKey key,
      PermissionHandler handler) {
    map.put(key, handler);
  }
}
