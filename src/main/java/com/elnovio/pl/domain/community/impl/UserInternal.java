/*
 * An internal view of a user that adds to the User entity the operations the platform needs. It
 * covers permission checks, locking the account and tracking logins, and looking up group and
 * security-zone membership. It also removes roles, attributes and regions, and applies security
 * restrictions to queries. For each kind of permission there is a has method that returns a
 * boolean and an assert method that declares InsufficientPermissionException.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.UserInternalStubI;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.assignment.entity.Region;
import gw.pl.community.entity.Attribute;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.List;
import java.util.Set;

public interface UserInternal extends UserInternalStubI, User
{
  /**
   * There are three kinds of permission: a permission key checked against a given entity, a static
   * system permission with no entity, and a custom SystemPermissionType checked against an entity.
   */
  public boolean hasPermission(Object securableEntity, PermissionKeys.PermissionKey permission);
  public boolean hasPermission(PermissionKeys.StaticPermissionKey systemPermission);
  public boolean hasCustomPermission(Object securableEntity, SystemPermissionType permission);
  
  public void assertPermission(Object securableEntity, PermissionKeys.PermissionKey permission) throws InsufficientPermissionException;
  public void assertPermission(PermissionKeys.StaticPermissionKey systemPermission) throws InsufficientPermissionException;
  public void assertCustomPermission(Object securableEntity, SystemPermissionType customPermission) throws InsufficientPermissionException;

  public void lockAccount();
  public void unlockAccount();
  public void markSuccessfulLogin();
  public void markFailedLogin();

  /**
   * A one-line summary of our key info, use for log/error message.
   */
  public String getLogMessage();

  /**
   * Member groups are offered in three forms: as an array, as a set that includes ancestors, and
   * as a list of IDs.
   */
  public Group[] getMemberGroups();
  public Set getMemberGroupsWithAncestors();
  public List getMemberGroupIDs();

  public Group[] getGroupsInSecurityZones();

  public boolean removeRole(Role role);

  public boolean removeAttribute(Attribute attribute);
  public boolean removeRegion(Region region);

  public boolean hasLoadFactorGroups();
  public Key getDefaultAssignmentGroupID();

  /** @exclude */
  public void applySecurityRestrictionOnGroup(Restriction restriction);

  /** @exclude */
  public void applySecurityRestrictionOnUser(Restriction restriction);

  /** @exclude */
  public TableObject applySecurityRestrictionOnUserViaGroupUser(Restriction restriction);
}
