/*
 * Caches the keys of users returned by the user finder's unassigned-users query, storing keys
 * rather than beans. The whole cache is flushed whenever a change batch touches User or GroupUser
 * rows. init installs a new instance through PLDependencies.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.UnassignedUsersCache;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.RarelyChangingBeanDataCache;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.api.system.PLConfigParameters;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import java.util.List;

public class UnassignedUsersCacheImpl extends RarelyChangingBeanDataCache implements UnassignedUsersCache {
  public UnassignedUsersCacheImpl() {
    super(User.TYPE, PLConfigParameters.GlobalCacheStaleTimeMinutes, true);
  }

  public static void init() {
    PLDependencies.setUnassignedUsersCache(new UnassignedUsersCacheImpl());
  }

  /**
   * The cast matches createCacheState, which builds a list of keys.
   */
  public List<Key> getUnassignedUsers() {
    return (List<Key>) getCacheState();
  }

  @Override
  protected Object createCacheState() throws Exception {
    // Iterates keys only, so no user beans are loaded to build the cache.
    IQueryBeanResult qp = (PLDependencies.getUserFinder().findUnassignedUsers());
    return IteratorUtils.toList(qp.keyIterator());
  }

  @Override
  protected void cacheChanged(CacheChangeBatch batch) {
    if (batch.containsChangesFor(User.TYPE.get()) || batch.containsChangesFor(GroupUser.TYPE.get()))
      flushCaches();
  }

}
