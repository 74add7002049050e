/*
 * Keeps per-user cache entries, built by a subclass's createEntry, in a map keyed by user id, and
 * rebuilds any entry older than the configured global cache stale time. start reads that timeout,
 * creates the map and registers the listener from createListener with the global cache. stop
 * unregisters the listener and drops the map, after which getOrCreateEntry throws until start runs
 * again. The map itself is the lock for the entries and for the hit and miss counters. The inner
 * Listener clears every entry on a global flush or when a batch holds Group changes, and
 * subclasses can drop single users with flushCacheEntriesForUsers.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.GlobalCacheListener;
import com.elnovio.pl.system.cache2.CacheChange;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.system.PLConfigParameters;
import gw.api.tools.CacheByUserStatistics;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.exception.GWLifecycleException;
import gw.pl.persistence.core.Key;

import java.util.HashMap;
import java.util.Map;

public abstract class CacheByUser implements ImInUrData {


    /////////////////////////////////////////////////////////////////////////
    //  Abstract caching framework
    /////////////////////////////////////////////////////////////////////////

    /** A cache entry associated with a single user. */
    protected static class UserEntry {
        private Key _userId;
        /**
         * Set by getOrCreateEntry, not by the constructor, to the clock time when the entry was
         * stored, and compared against the stale limit on each lookup.
         */
        private long _createTime;

        public UserEntry(Key userId) {
            _userId = userId;
        }

        /** Returns the id of the user associated with the cache entry. */
        public Key getUserId() {
            return _userId;
        }

        /** Loads the instance of {@link User} associated with this entry. */
        public User getUser() {
            // Calls loadBean on the entity source every time; the entry keeps only the key.
            return (User)PLDependencies.getCommonDependencies().getEntitySource().loadBean(_userId);
        }
    }

    protected class Listener implements GlobalCacheListener {

        public void cacheChanged(CacheChangeBatch batch) {
            // A batch with any Group change clears every user's entry, and batches without Group
            // changes leave the cache intact.
            if (batch.containsChangesFor(Group.TYPE.get())) {
                flushEntireCache();
            }
        }

        public void flushCaches() {
            flushEntireCache();
        }

        public void resetStatistics() {
            resetCacheStatistics();
        }
    }

    /** A map from the id of a user to the cache entry for that user. */
    private Map _entriesByUserId = null;

    /** The number of milliseconds before a cache entry is considered stale. */
    private long _cacheTimeoutMillis = 0;

    private GlobalCacheListener _listener = null;

    /** The number of times data was retrieved from the cache. */
    private int _hits;

    /** The number of times an entry had to be created for the cache. */
    private int _misses;

    //////////////////////////////////////////////////////////////////////////////////////
    //  Start and stop

    public void start() throws Exception {
        _entriesByUserId = new HashMap();

        // Converts the minutes setting to milliseconds, so 30 minutes gives 30 * 60 * 1000 =
        // 1,800,000. A zero or negative result aborts start before the listener is registered, and
        // the message reports the value in seconds.
        _cacheTimeoutMillis = PLConfigParameters.GlobalCacheStaleTimeMinutes.getValue().intValue() * 60 * 1000;
        if (_cacheTimeoutMillis <= 0) {
            throw new GWLifecycleException("Bad cache timeout: " + _cacheTimeoutMillis / 1000);
        }

        // The listener is created once and reused, so a later stop/start cycle registers the same
        // object that stop removed.
        if (_listener == null) {
            _listener = createListener();
        }
        PLDependencies.getGlobalCache().addListener(_listener);
    }

    public void stop() throws Exception {
        if (PLDependencies.getGlobalCache().isListener(_listener)) {
            PLDependencies.getGlobalCache().removeListener(_listener);
        }

        // null out the cache (and statistics)
        _entriesByUserId = null;
        // The counters reset together with the map, so statistics after a restart start from zero.
        _hits = _misses = 0;
    }

    public CacheByUserStatistics getStatistics() {
        // Before start or after stop, EMPTY is returned instead of locking on a null map.
        if (_entriesByUserId != null) {
            synchronized(_entriesByUserId) {
                return new CacheByUserStatistics(_entriesByUserId.size(), _hits, _misses);
            }
        }
        else {
            return CacheByUserStatistics.EMPTY;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////
    //  To be overridden
    //

    protected abstract UserEntry createEntry(Key userId);

    protected abstract GlobalCacheListener createListener();

    //////////////////////////////////////////////////////////////////////////////////////
    //  Internal methods
    //

    protected UserEntry getOrCreateEntry(Key userId) {
        ensureStarted();

        long now = PLDependencies.getSystemClock().currentTimeMillis();
        // An entry counts as fresh only if it was created strictly after now minus the timeout.
        // With a 1,800,000 ms timeout and now at 5,000,000, the limit is 3,200,000: an entry
        // created at 3,200,001 is a hit, and one created at 3,200,000 is rebuilt.
        long staleLimit = now - _cacheTimeoutMillis;

        synchronized(_entriesByUserId) {
            UserEntry result = (UserEntry) _entriesByUserId.get(userId);
            if ((result != null) && (result._createTime > staleLimit)) {
                ++_hits;
            }
            else {
                ++_misses;
                // A stale entry is replaced, not refreshed. createEntry runs while the map lock is
                // held, so concurrent lookups for any user wait for it.
                result = createEntry(userId);
                result._createTime = now;
                _entriesByUserId.put(userId, result);
            }
            return result;
        }
    }

    protected void flushCacheEntriesForUsers(CacheChangeBatch batch) {
        CacheChange[] userChanges = batch.getAllChangesFor(User.TYPE.get());

        synchronized(_entriesByUserId) {
            for (int i = 0; i < userChanges.length; i++) {
                CacheChange userChange = userChanges[i];
                // Removes each entry by the id of the change's version key, so those users get a
                // new entry on their next lookup. Ids with no entry are simply not found by
                // remove.
                _entriesByUserId.remove(userChange.getVersionKey().getId());  // flush cache
            }
        }
    }

    protected void flushEntireCache() {
        // The null test makes a flush that arrives while the cache is stopped do nothing.
        if (_entriesByUserId != null) {
            synchronized(_entriesByUserId) {
                _entriesByUserId.clear();
                _hits = _misses = 0;
            }
        }
    }

    private void ensureStarted() {
        if (_entriesByUserId == null) {
            throw new IllegalStateException("Cannot use  cache of class " + getClass().getName() + " unless it has been started");
        }
    }

    private void resetCacheStatistics() {
        synchronized(_entriesByUserId) {
            _hits = _misses = 0;
        }
    }

}
