/*
 * Handles permission checks on documents against one fixed system permission, which subclasses
 * supply with a description through the constructor. hasPermission goes through
 * checkSystemPermission, so unrestricted users pass and other users are looked up in the
 * permission cache by user ID. The inherited assertPermission throws
 * InsufficientPermissionException with getExceptionMessage when that check fails.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.community.entity.User;
import gw.pl.document.entity.Document;
import gw.pl.security.typekey.SystemPermissionType;

public abstract class AbstractDocumentPermissionHandler extends AbstractPermissionHandler<Document> {
  private SystemPermissionType _permission;
  private String _description;

  protected AbstractDocumentPermissionHandler(SystemPermissionType permission, String description) {
    _permission = permission;
    _description = description;
  }

  @Override
  public boolean hasPermission(User user, Document documentBase) {
    // a null user never has permission
    if (user == null) {
      return false;
    }
    // The document is passed along, but checkSystemPermission decides only from the user and
    // _permission.
    return checkSystemPermission(user, documentBase, _permission);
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
    return new SystemPermissionType[]{_permission};
  }

  @Override
  public String getDescription() {
    return _description;
  }
}
