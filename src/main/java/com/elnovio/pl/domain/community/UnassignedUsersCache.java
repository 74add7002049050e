/*
 * Startable cache contract that returns the keys of unassigned users as a List.
 */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.persistence.core.Key;

import java.util.List;

public interface UnassignedUsersCache extends Startable {
  List<Key> getUnassignedUsers();
}
