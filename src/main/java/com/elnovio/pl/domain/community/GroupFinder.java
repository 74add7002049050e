/*
 * Declares the Group queries: by key, name, public id, parent, group type, region, supervisor,
 * organization, user relationship and search criteria. Results come back as a single Group, a
 * Collection of groups, an Iterator of keys, or an IQueryBeanResult. Extending Startable means
 * every implementation must also supply Startable's methods.
 */
package com.elnovio.pl.domain.community;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.dependency.Startable;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupSearchCriteria;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.Iterator;

public interface GroupFinder extends Startable {
  public Group findById(final Key id);

  public IQueryBeanResult findAllGroups();

  /**
   * Returns a materialized Collection, unlike findByParentId, which returns an IQueryBeanResult
   * for the same parent key.
   */
  public Collection<Group> findAllChildGroups(final Key parentId);

  public IQueryBeanResult findByParentId(final Key parentId);

  /**
   * Yields only group keys, not Group entities, combining a parent filter with a GroupType filter.
   */
  public Iterator<Key> findIdsByParentAndGroupType(final Key parentId, final GroupType groupType);

  public Collection<Group> findDescendantsByParentAndGroupType(final Key parentId, final GroupType groupType);

  public Group findRootGroupForCurrentUser();

  public Group findRootGroup(final User user);

  public IQueryBeanResult findByGroupType(final GroupType groupType);

  /**
   * Declares MultipleMatchesException in its throws clause, so callers of a name lookup must
   * account for it.
   */
  public Group findByName(final String name) throws MultipleMatchesException;

  public IQueryBeanResult findByRegionId(final Key regionId);

  public IQueryBeanResult findBySupervisorId(final Key supervisorId);

  public IQueryBeanResult findSupervisorOrManagerGroupsByUser(final Key userId);

  public IQueryBeanResult findMembershipGroupsByUser(final Key userId);

  public IQueryBeanResult findManagerGroupsByUser(final Key userId);

  public IQueryBeanResult findAllGroupsByUser(final Key userId);

  /**
   * Takes a User entity, unlike the neighbouring by-user queries, which take a user Key.
   */
  public IQueryBeanResult findLoadFactorGroupsByUser(final User user);

  public IQueryBeanResult findBySearchCriteria(final GroupSearchCriteria criteria);

  public IQueryBeanResult findVisibleBySearchCriteria(final GroupSearchCriteria criteria);

  /**
   * Looks up by the public identifier string rather than the internal Key used by findById.
   */
  public Group findByPublicID(final String publicID);

  public IQueryBeanResult findAllGroupsByOrganization(final Key organizationId);
}
