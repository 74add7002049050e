package com.elnovio.pl.system.security;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.persistence.core.Key;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Set;

/**
 * Interface for a cache of the permissions and related data for system users.  The cache does not track permissions
 * actually assigned to the user.  Rather, it caches the calculated permissions from all of the roles and groups to
 * which a user is directly or indirectly assigned.
 */
public interface PermissionCache extends Startable {

  /**
   * Returns whether the combined permissions of all the user's roles include permissionType.
   */
  public boolean hasPermission(Key userID, SystemPermissionType permissionType);

  /**
   * Fetch all the group Ids to which an user belongs.
   * 1) The direct groups
   * 2) The groups that are supervised or managed by the user
   *
   * @param userID the user id
   * @return collection of group Ids
   */
  public Set<Key> getGroupIDSet(Key userID);

  /**
   * Fetch all the user Ids supervised by an user.
   * 1) The user itself
   * 2) The users of the groups that are supervised or managed by the user
   *
   * @param userID the user id
   * @return collection of user Ids
   */
  public Set<Key> getSupervisedUserIDSet(Key userID);

  /**
   * Returns the security zones of every group that getGroupIDSet returns for the user.
   */
  public Set<Key> getSecurityZoneIDSet(Key userId);
}
