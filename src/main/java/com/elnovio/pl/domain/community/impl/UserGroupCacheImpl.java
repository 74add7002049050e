/*
 * Caches each user's GroupUser rows and answers which groups that user is a member of. The
 * CacheByUser base gets its entries from createEntry and its listener from createListener. Each
 * entry loads its rows from the group-user finder on first request and reuses them after that.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.UserGroupCache;
import com.elnovio.pl.system.cache.GlobalCacheListener;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.EntityRow;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.GroupUser;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UserGroupCacheImpl extends CacheByUser implements UserGroupCache
{
  public static void init() {
    PLDependencies.setUserGroupCache(new UserGroupCacheImpl());
  }

  /**
   * Each call builds a new set from the cached rows.
   */
  public Set getMemberGroupIds(Key userId) {
    final UserGroupEntry userEntry = (UserGroupEntry) getOrCreateEntry(userId);
    return userEntry.getMemberGroupIds();
  }

  /** @exclude */ protected UserEntry createEntry(Key userId) {
    return new UserGroupEntry(userId);
  }

  /** @exclude */ protected GlobalCacheListener createListener() {
    return new Listener();
  }

  /** @exclude */ private static class UserGroupEntry extends UserEntry {
    public UserGroupEntry(Key userId) {
      super(userId);
    }

    public Set getMemberGroupIds() {

      ensureIsLoaded();

      // Only rows whose Member column is true count, and each adds its Group column value. The set
      // drops duplicates, so the rows (member, g1), (not member, g2), (member, g1) give {g1}.
      Set result = new HashSet(_groupUsers.length);
      for (int i = 0; i < _groupUsers.length; i++) {
    	  EntityRow groupUser = _groupUsers[i];
        if (((Boolean) groupUser.getColumnValue(GroupUser.MEMBER_PROP.get())).booleanValue()) {
          Object groupId = groupUser.getColumnValue(GroupUser.GROUP_PROP.get());
          result.add(groupId);
        }
      }
      return result;
    }

    /**
     * This method is synchronized so concurrent callers share a single load. A non-null array,
     * even an empty one, means the rows are loaded, so a user with no groups is not queried again.
     */
    private synchronized void ensureIsLoaded() {
      if (_groupUsers != null) {
        return;
      }

      IQueryBeanResult query = PLDependencies.getGroupUserFinder().findAllGroupUsersByUser(getUserId());

      List groupUsers = new ArrayList();
      for (Iterator it = query.iterator(); it.hasNext();) {
        GroupUser gu = (GroupUser) it.next();
        // The entity row behind each bean proxy is stored, not the proxy itself.
        groupUsers.add(((BeanProxy) gu).getDataObject());
      }
      _groupUsers = (EntityRow[]) groupUsers.toArray(new EntityRow[groupUsers.size()]);
    }

    /**
     * This field stays null until the first load.
     */
    private EntityRow[] _groupUsers = null;
  }
}
