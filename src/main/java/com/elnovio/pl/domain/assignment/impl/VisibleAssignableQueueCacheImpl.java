/*
 * Caches, per user, the IDs of the queues visible to that user, and the subset whose group is
 * among the user's groups or their ancestors. Entries come from CacheByUser's getOrCreateEntry and
 * are filled on first read. The listener flushes the whole cache when groups, role privileges or
 * queues change. When only users change, it flushes just those users' entries. init registers an
 * instance with PLDependencies.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.VisibleAssignableQueueCache;
import com.elnovio.pl.domain.community.impl.CacheByUser;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.GlobalCacheListener;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.RolePrivilege;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VisibleAssignableQueueCacheImpl extends CacheByUser implements VisibleAssignableQueueCache {

  public static void init() {
    PLDependencies.setVisibleAssignableQueueCache(new VisibleAssignableQueueCacheImpl());
  }

  public Set<Key> getVisibleQueueIdsForUser(Key userId) {
    UserQueueEntry entry = (UserQueueEntry) getOrCreateEntry(userId);
    return entry.getVisibleQueueIds();
  }

  public Set<Key> getVisibleParentQueueIdsForUser(Key userId) {
    UserQueueEntry entry = (UserQueueEntry) getOrCreateEntry(userId);
    return entry.getVisibleParentQueueIds();
  }

  @Override
  protected GlobalCacheListener createListener() {
    return new CacheByUser.Listener() {
      @Override
      public void cacheChanged(CacheChangeBatch batch) {
        // Changes to groups, privileges or queues can alter visibility for any user, so every
        // entry is dropped. A batch with only user changes affects only the entries of those
        // users.
        if (batch.containsChangesFor(Group.TYPE.get()) || 
            batch.containsChangesFor(RolePrivilege.TYPE.get()) ||
            batch.containsChangesFor(AssignableQueue.TYPE.get())) {
          flushEntireCache();
        } else if (batch.containsChangesFor(User.TYPE.get())) {
          flushCacheEntriesForUsers(batch);
        }
      }
    };

  }

  @Override
  protected UserEntry createEntry(Key userId) {
    return new UserQueueEntry(userId);
  }

  protected static class UserQueueEntry extends UserEntry {

    private Set<Key> _visibleQueueIds = null;
    private Set<Key> _visibleParentQueueIds = null;

    public UserQueueEntry(Key userId) {
      super(userId);
    }

    /**
     * Synchronized so that concurrent first reads fill the entry only once. The returned set is
     * unmodifiable.
     */
    public synchronized Set<Key> getVisibleQueueIds() {
      ensurePopulated();
      return _visibleQueueIds;
    }

    public synchronized Set<Key> getVisibleParentQueueIds() {
      ensurePopulated();
      return _visibleParentQueueIds;
    }

    /**
     * A non-null _visibleQueueIds marks the entry as filled. Both fields are set only after the
     * loop finishes, so an exception during the query leaves the entry empty and the next read
     * tries again.
     */
    private void ensurePopulated() {
      if (_visibleQueueIds != null) return;
      User user = getUser();
      IQueryBeanResult allVisible = PLDependencies.getAssignableQueueFinder().findVisibleQueuesForUser(user);
      Set<Key> visibleQueueIds = new HashSet<Key>();
      Set<Key> visibleParentQueueIds = new HashSet<Key>();
      Set parentGroups = InternalMethods.asUserInternal(user).getMemberGroupsWithAncestors();
      for (Object anAllVisible : allVisible) {
        AssignableQueue queue = (AssignableQueue) anAllVisible;
        visibleQueueIds.add(queue.getID());
        // A queue is in the parent set when its group is one the user belongs to or an ancestor of
        // one; queues of other visible groups are kept only in the full set.
        if (parentGroups.contains(queue.getGroup())) {
          visibleParentQueueIds.add(queue.getID());
        }
      }
      _visibleQueueIds = Collections.unmodifiableSet(visibleQueueIds);
      _visibleParentQueueIds = Collections.unmodifiableSet(visibleParentQueueIds);
    }
  }
}
