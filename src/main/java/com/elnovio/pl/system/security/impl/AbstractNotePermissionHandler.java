/*
 * Handles permission checks on notes against one fixed system permission, which subclasses supply
 * with a description. hasPermission rejects a null user and then defers to checkSystemPermission,
 * so an unrestricted user always passes and others are looked up in the permission cache. The
 * inherited assertPermission turns a false result into an InsufficientPermissionException carrying
 * getExceptionMessage.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.community.entity.User;
import gw.pl.note.entity.Note;
import gw.pl.security.typekey.SystemPermissionType;

public abstract class AbstractNotePermissionHandler extends AbstractPermissionHandler<Note> {
  private SystemPermissionType _permission;
  private String _description;

  protected AbstractNotePermissionHandler(SystemPermissionType permission, String description) {
    _permission = permission;
    _description = description;
  }

  /**
   * @return true if user has the right permission, false otherwise
   */
  @Override
  public boolean hasPermission(User user, Note noteBase) {
    // a null user never has permission
    if (user == null) {
      return false;
    }
    return checkSystemPermission(user, noteBase, _permission);
  }

  @Override
  public String getExceptionMessage() {
    return PLDisplayKeys.Java_Error_Permission_Generic.localize(_permission);
  }

  @Override
  public boolean isObjectBased() {
    return false;
  }

  @Override
  public SystemPermissionType[] getRelatedPermissions() {
    // A new one-element array each call; AbstractSecurityHandler.getSystemPermissionTypes and
    // addAllRelatedPermissions read it to learn what this key implies.
    return new SystemPermissionType[]{_permission};
  }

  @Override
  public String getDescription() {
    return _description;
  }
}
