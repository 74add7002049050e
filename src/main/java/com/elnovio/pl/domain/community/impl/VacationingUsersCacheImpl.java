/*
 * Caches, per user, the keys returned by the user finder's vacationing-users query. Entries are
 * created through CacheByUser and fill themselves on first read. The listener empties the whole
 * cache whenever a change batch includes User changes, so the next read queries again. init must
 * run before callers get this cache from PLDependencies.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.VacationingUsersCache;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.GlobalCacheListener;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

public class VacationingUsersCacheImpl extends CacheByUser implements VacationingUsersCache {

  protected static class VacationingUserEntry extends CacheByUser.UserEntry {
    /**
     * Passed to toArray to give the Key element type. An empty query result returns this shared
     * array itself.
     */
    private static Key[] EMPTY_ARRAY = new Key[0];

    private Key[] _vacationingUsers;

    public VacationingUserEntry(Key userId) {
      super(userId);
    }

    public Key[] getVacationingUsers() {
      ensureIsLoaded();
      return _vacationingUsers;
    }

    /**
     * Synchronized on the entry so that concurrent first readers run the query only once. Only a
     * null field triggers the query, so a loaded array, even an empty one, is not reloaded until
     * the cache is flushed.
     */
    private synchronized void ensureIsLoaded() {
      if (_vacationingUsers == null) {
        IQueryBeanResult qp = PLDependencies.getUserFinder().findVacationingUsers(getUserId());
        _vacationingUsers = (Key[])
            IteratorUtils.toList(qp.keyIterator()).toArray(EMPTY_ARRAY);
      }
    }
  }

  public static void init() {
    PLDependencies.setVacationingUsersCache(new VacationingUsersCacheImpl());
  }

  protected CacheByUser.UserEntry createEntry(Key userId) {
    return new VacationingUserEntry(userId);
  }

  protected GlobalCacheListener createListener() {
    return new CacheByUser.Listener() {
      public void cacheChanged(CacheChangeBatch batch) {
        // any change to users may change who is vacationing, so drop every entry
        if (batch.containsChangesFor(User.TYPE.get())) {
          VacationingUsersCacheImpl.this.flushEntireCache();
        }
      }
    };
  }

  @SuppressWarnings({"SuspiciousToArrayCall"})
  public Key[] getVacationingUsers(Key userId) {
    VacationingUserEntry entry = (VacationingUserEntry) getOrCreateEntry(userId);
    // Returns the cached array itself, so every caller asking about the same user shares one
    // array.
    return entry.getVacationingUsers();
  }
}
