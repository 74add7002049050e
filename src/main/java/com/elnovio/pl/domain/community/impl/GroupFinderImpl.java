/*
 * Answers group lookups from the GroupCacheImpl singleton and falls back to the database-backed
 * parent class when the cache has no answer. Building an instance initializes the cache; init
 * registers a new instance as the group finder. start and stop pass straight through to the cache,
 * so the cache must be initialized before either runs.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.GroupCache;
import com.elnovio.pl.domain.community.GroupFinder;
import com.elnovio.pl.system.database.impl.ListQueryProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;

import gw.api.community.PublicGroupFinder;
import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/*
* The Group hierarchy is fairly static and it is requested often, so it is cached.
*/
public class GroupFinderImpl extends DBOnlyGroupFinderImpl implements GroupFinder, PublicGroupFinder, Startable {

  public static void init() {
    PLDependencies.setGroupFinder(new GroupFinderImpl());
  }

  public GroupFinderImpl() {
    // Makes sure the cache singleton exists before start or any lookup calls getInstance.
    GroupCacheImpl.init();
  }

  public void start() throws Exception {
    GroupCacheImpl.getInstance().start();
  }

  public void stop() throws Exception {
    GroupCacheImpl.getInstance().stop();
  }

  public Group findById(Key id) {
    return GroupCacheImpl.getInstance().getGroup(id);
  }

  public IQueryBeanResult findByParentId(Key parentGroupID) {
    // A null result means the parent is not in the cached tree, so the database is queried.
    // Otherwise the already sorted list is wrapped so callers get the same result type either way.
    Collection subGroups = GroupCacheImpl.getInstance().getSubGroupsSortedByName(parentGroupID);
    if (subGroups == null) {
      return findByParentIdList(Collections.singleton(parentGroupID));
    }
    return new ListQueryProcessor<Group>(new ArrayList(subGroups), Group.TYPE.get());
  }

  public Group findRootGroup(User user) {
    // With no user, the cached root is returned without any query.
    if (user == null) {
      return GroupCacheImpl.getInstance().getRootGroup();
    }

    IQueryBeanResult qp = findMembershipGroupsByUser(user.getID());

    // Root of the first membership group, or else the cached root group.
    Group group = (Group) qp.getFirstResult();
    if (group == null) {
      return GroupCacheImpl.getInstance().getRootGroup();
    }
    return group.getRootGroup();
  }

  public Collection<Group> findAllChildGroups(Key groupId) {
    // An empty result comes both from leaves and from unknown groups, so each leaf lookup goes on
    // to the database query.
    Collection<Group> result = GroupCacheImpl.getInstance().getRecursiveSubGroups(groupId);
    if (!result.isEmpty()) {
      return result;
    } else { //fall back to hitting the database
      return super.findAllChildGroups(groupId);
    }
  }

  protected GroupCache getGroupCache() {
    return GroupCacheImpl.getInstance();
  }


}
