package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * Utility methods to query the group structure without DB access
 * Only use in situations where the group structure is not changed
 * Relies on Group.UpdateTime in order to refresh
 *
 */
public interface GroupCache extends Startable {
  /**
   * Returns the root group for the administrative organization
   */
  public Group getRootGroup();

  /**
   * Returns the specified group, null if not found
   */
  public Group getGroup(final Key groupId);

  /**
   * Returns a list of all descendent groups (i.e. children, grandchildren, etc)
   * @param parentId id of root group.  if null, returns root group.
   */
  public List<Group> getRecursiveSubGroups(final Key parentId);

  /**
   * Returns direct subgroups (i.e. children), sorted by name
   *
   * @param parentId id of root group.  if null, returns root group.
   */
  public List<Group> getSubGroupsSortedByName(Key parentId);
}
