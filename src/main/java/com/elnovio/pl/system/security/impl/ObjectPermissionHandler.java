package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.community.entity.User;
import gw.pl.persistence.typelist.TypeKeyReference;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * A system permission is necessary but not sufficient: once any one of them is granted, canAccess
 * decides for the specific object.
 */
public abstract class ObjectPermissionHandler<T> extends AbstractPermissionHandler<T> {

  private SystemPermissionType[] _permissions; // Allows multiple permission checks to all use the same error message and description
  private String _description = null;
  private DisplayKey _exceptionMessage = null;

  /**
   * Single-permission constructor; the description falls back to the permission's own description and the
   * exception message to the generic permission message.
   */
  public ObjectPermissionHandler(SystemPermissionType perm1) {
    _permissions = new SystemPermissionType[]{perm1};
  }

  public ObjectPermissionHandler(SystemPermissionType perm1, String description, DisplayKey exceptionMessage) {
    this(new SystemPermissionType[]{perm1}, description, exceptionMessage);
  }

  public ObjectPermissionHandler(SystemPermissionType[] permissions, String description, DisplayKey exceptionMessage) {
    _permissions = permissions;
    _description = description;
    _exceptionMessage = exceptionMessage;
  }

  public ObjectPermissionHandler(TypeKeyReference<SystemPermissionType>[] permissionCaches, String description, DisplayKey exceptionMessage) {
    _permissions = getPermissionsFromCaches(permissionCaches);
    _description = description;
    _exceptionMessage = exceptionMessage;
  }

  @Override
  public String getExceptionMessage() {
    if (_exceptionMessage == null) {
      // Requires at least one permission; an empty array throws ArrayIndexOutOfBoundsException
      // here and in getDescription.
      return PLDisplayKeys.Java_Error_Permission_Generic.localize(_permissions[0]);
    }
    return _exceptionMessage.localize();
  }

  @Override
  public String getDescription() {
    return (_description == null) ? _permissions[0].getDescription() : _description;
  }

  @Override
  public final boolean isObjectBased() {
    return true;
  }

  @Override
  public final boolean hasPermission(User user, T obj) {
    if (user == null) {
      return false;
    } else if (user.isUnrestrictedUser()) {
      return true;
    }
    for (int i = 0; i < _permissions.length; i++) {
      if (checkSystemPermission(user, obj, _permissions[i])) {
        return canAccess(user, obj);
      }
    }
    return false;
  }

  /**
   * Called only if the user has general permission for the access via the passed in system permission.  Derived
   * classes should use this as the single method for checking permissions of the specific object type being protected.
   */
  protected abstract boolean canAccess(User user, T obj);

  public SystemPermissionType[] getRelatedPermissions() {
    return _permissions;
  }

  public static SystemPermissionType[] getPermissionsFromCaches(TypeKeyReference<SystemPermissionType>[] permissionCaches) {
    SystemPermissionType[] permissions = new SystemPermissionType[permissionCaches.length];
    for (int i = 0; i < permissionCaches.length; i++) {
      TypeKeyReference<SystemPermissionType> permissionCache = permissionCaches[i];
      permissions[i] = permissionCache.get();
    }
    return permissions;
  }

}
