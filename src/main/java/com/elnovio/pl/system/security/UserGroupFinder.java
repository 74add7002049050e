/*
 * Declares key-based lookups between users and groups, of the groups a group supervises or
 * manages, and of a group's security zone.
 */
package com.elnovio.pl.system.security;

import gw.pl.persistence.core.Key;

import java.util.List;

public interface UserGroupFinder {

  List<Key> getGroupsForUser(Key user);

  List<Key> getUsersForGroup(Key group);

  List<Key> getAllSupervisedOrManagedGroups(Key group);

  Key getSecurityZoneForGroup(Key group);

}
