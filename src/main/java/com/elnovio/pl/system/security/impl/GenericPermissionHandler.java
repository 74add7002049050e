/*
 * Grants access when a user holds at least one of a fixed list of system permissions, optionally
 * gated first by a permission key checked on the object. Every constructor funnels into the last
 * one, which sets all four fields; nothing in the class changes them afterwards. hasPermission
 * decides in a fixed order: a null user is denied, an unrestricted user is granted before the gate
 * key is looked at, a failed gate check denies, and only then is each system permission tried
 * through the inherited checkSystemPermission. The same description feeds both getDescription and
 * the localized error message.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.community.entity.User;
import gw.pl.persistence.typelist.TypeKeyReference;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * Generic permission handler.
 */
public class GenericPermissionHandler extends AbstractPermissionHandler {

  private SystemPermissionType[] _permissions; // Allows multiple permission checks to all use the same error message and description
  private String _description;
  /**
   * Returned as the error text only when localizing the generic message throws; it is not
   * localized itself.
   */
  private String _exceptionMessageDisplayKeyCode;
  /**
   * Optional gate key; null means no extra check and makes isObjectBased return false.
   */
  private PermissionKeys.PermissionKey _wrap;

  /**
   * Every constructor without a gate-key argument passes null for it; the DisplayKey variants
   * differ from the String variants only in reducing the key to its tag first.
   */
  public GenericPermissionHandler(SystemPermissionType permissions, String description, DisplayKey exceptionMessage) {
    this(null, new SystemPermissionType[]{permissions}, description, exceptionMessage);
  }

  public GenericPermissionHandler(SystemPermissionType perm1, SystemPermissionType perm2, String description, DisplayKey exceptionMessage) {
    this(null, new SystemPermissionType[]{perm1, perm2}, description, exceptionMessage);
  }

  public GenericPermissionHandler(SystemPermissionType[] permissions, String description, DisplayKey exceptionMessage) {
    this(null, permissions, description, exceptionMessage);
  }

  /**
   * Each type-key reference is resolved here, once, so the permissions are fixed at construction
   * rather than re-read on every check.
   */
  public GenericPermissionHandler(TypeKeyReference<SystemPermissionType>[] permissionCaches, String description, DisplayKey exceptionMessage) {
    this(null, getPermissionsFromCaches(permissionCaches), description, exceptionMessage);
  }

  public GenericPermissionHandler(SystemPermissionType permissions, String description, String exceptionMessageDisplayKeyCode) {
    this(null, new SystemPermissionType[]{permissions}, description, exceptionMessageDisplayKeyCode);
  }

  public GenericPermissionHandler(SystemPermissionType perm1, SystemPermissionType perm2, String description, String exceptionMessageDisplayKeyCode) {
    this(null, new SystemPermissionType[]{perm1, perm2}, description, exceptionMessageDisplayKeyCode);
  }

  public GenericPermissionHandler(SystemPermissionType[] permissions, String description, String exceptionMessageDisplayKeyCode) {
    this(null, permissions, description, exceptionMessageDisplayKeyCode);
  }

  public GenericPermissionHandler(TypeKeyReference<SystemPermissionType>[] permissionCaches, String description, String exceptionMessageDisplayKeyCode) {
    this(null, getPermissionsFromCaches(permissionCaches), description, exceptionMessageDisplayKeyCode);
  }

  public GenericPermissionHandler(PermissionKeys.PermissionKey wrap, SystemPermissionType[] permissions, String description, DisplayKey exceptionMessage) {
    // getTag turns the display key into the code string, which is all the handler keeps.
    this(wrap, permissions, description, exceptionMessage.getTag());
  }

  public GenericPermissionHandler(PermissionKeys.PermissionKey wrap, SystemPermissionType[] permissions, String description, String exceptionMessageDisplayKeyCode) {
    _wrap = wrap;
    _permissions = permissions;
    _description = description;
    _exceptionMessageDisplayKeyCode = exceptionMessageDisplayKeyCode;
  }

  @Override
  public String getExceptionMessage() {
    // The generic message is always tried first, with the description as its only parameter, e.g.
    // "Permission to create a note." is substituted into that key.
    try { // Use generic reason in display key?
      Object[] params = new Object[] {_description};
      return PLDisplayKeys.Java_Error_Permission_Generic.localize(params);
    } catch (Throwable ignore) {
      // Any failure while localizing, errors included, falls back to the raw stored code, so this
      // method does not throw.
      return _exceptionMessageDisplayKeyCode;
    }
  }

  @Override
  public String getDescription() {
    return _description;
  }

  @Override
  public boolean hasPermission( User user, Object obj ) {
    if (user == null) {
      return false;
    } else if (user.isUnrestrictedUser()) {
      return true;
    } else if (_wrap != null && !InternalMethods.asUserInternal(user).hasPermission(obj, _wrap)) {
      return false;
    }

    // The permissions are ORed: the first one that passes grants access, and an empty array denies
    // every restricted user.
    for ( SystemPermissionType _permission : _permissions ) {
      if ( checkSystemPermission( user, obj, _permission ) ) return true;
    }

    return false;
  }

  @Override
  public boolean isObjectBased() {
    // Only an object-scoped gate key makes this handler object based; a plain key or no key keeps
    // it global.
    return _wrap != null && _wrap instanceof PermissionKeys.ObjectPermissionKey;
  }

  @Override
  public SystemPermissionType[] getRelatedPermissions() {
    // Returns the handler's own array, so changing its elements changes later checks.
    return _permissions;
  }

  /**
   * The output keeps the input order and length, e.g. two references give a two-element array; a
   * null element makes the call to get throw a NullPointerException.
   */
  public static SystemPermissionType[] getPermissionsFromCaches(TypeKeyReference<SystemPermissionType>[] permissionCaches) {
    SystemPermissionType[] permissions = new SystemPermissionType[permissionCaches.length];
    for (int i = 0; i < permissionCaches.length; i++) {
      TypeKeyReference<SystemPermissionType> permissionCache = permissionCaches[i];
      permissions[i] = permissionCache.get();
    }
    return permissions;
  }

}
