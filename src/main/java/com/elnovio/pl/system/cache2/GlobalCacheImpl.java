/*
 * Cache-aside entity source over a wrapped database EntitySource: reads look in an
 * AgedLRUListCacheMapImpl first, fall back to the wrapped source on a miss, and store what was
 * loaded (rows, array id sets, effdated id sets) back into the map. Committed transactions feed
 * changed beans and a CacheChangeBatch into the map; the batch is then applied locally, passed to
 * listeners and sent over a distributed transport, and batches from other nodes arrive through the
 * same handler. Map callbacks (addedEntry/removedEntry) keep a side index of effdated row keys by
 * branch id so a whole branch can be evicted. start() replaces the constructor's fixed-size map
 * with a configured one and sets up config callbacks, the MBean and the transport, which stop()
 * tears down. Full clears raise a volatile flag that other operations spin on before touching the
 * map.
 */
package com.elnovio.pl.system.cache2;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.commons.collections.functors.F2;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.util.MutableReference;
import com.elnovio.pl.system.bundle.BulkWrite;
import com.elnovio.pl.system.bundle.BulkWrites;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.CacheChangeHandler;
import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.cache.GlobalCacheListener;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.entity.VersionedKey;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.EntityRow;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.server.config.manager.PostParameterSetCallback;
import com.elnovio.pl.system.server.config.manager.SystemConfiguration;
import com.elnovio.pl.system.transaction.CommitOptions;

import gw.api.system.PLConfigParameters;
import gw.api.tools.CacheStatistics;
import gw.api.util.CacheOutOfSyncException;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.cache2.entity.CacheStatisticsRollupSnapshot;
import gw.pl.exception.GWLifecycleException;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 *	Global cache, implementing cache-aside pattern.
 */
public final class GlobalCacheImpl
	implements GlobalCache, EntitySource, CacheChangeHandler, CacheMapChangeListener
{
  //size of the cache map created by the constructor, used until start()
  //sets the configured size
  private static final long MAX_CACHE_FAILSAFE_SIZE_BYTES = 100 * 1024 * 1024L;

  /**
   * Wrapped source consulted on cache misses, by getBeanIfInSync for the database copy, and by the
   * array/effdated id loaders.
   */
  private final EntitySource _entitySource;
  private final List<GlobalCacheListener> _listeners;
  /**
   * Null until start() or setTransportForTest and again after stop(); localTransactionComplete
   * only sends when it is non-null.
   */
  private DistributedCacheTransport _transport;
  /**
   * One callback registered for two parameters; any other parameter name makes it throw
   * IllegalStateException.
   */
  private final PostParameterSetCallback _postCallback;
  /**
   * Not final: start() and initializeForTest replace it, and code reading it always sees the
   * current map.
   */
  private AgedLRUListCacheMapImpl _cacheMap;
  /**
   * Passed to the map built in start(), so evictAll's clear runs under the same lock that map is
   * given.
   */
  private final ReentrantLock _reaperLock;
  //Keys of cached effdated rows by branch id; updated from cache map callbacks
  private final ConcurrentHashMap<Key, HashSet<Key> > _keysByBranchId;
  private GlobalCacheInstrumentor _instrumentor;
  /**
   * Volatile so that threads spinning in maybeWaitForClearLock see it return to false after a
   * clear.
   */
  private volatile boolean _isClearing;

  /**
   * Reads through the entity source from DatabaseDependencies.
   */
  public GlobalCacheImpl() {
    this(DatabaseDependencies.getEntitySource());
  }

  /**
   * Builds a map capped at the 100 MB failsafe size so the cache is usable before start() installs
   * the configured map.
   */
  GlobalCacheImpl(EntitySource entitySource) {
    _entitySource = entitySource;
    _listeners = new CopyOnWriteArrayList<GlobalCacheListener>();
    _keysByBranchId = new ConcurrentHashMap<Key, HashSet<Key> >();
    _instrumentor = null;
    initializeForTest(MAX_CACHE_FAILSAFE_SIZE_BYTES);

    _postCallback = new PostParameterSetCallback() {
      public void parameterSet(String parameterName, Object oldValue, Object newValue) {
        if (parameterName.equals(PLConfigParameters.GlobalCacheStaleTimeMinutes.getName())) {
          // newValue arrives as an Integer number of minutes and goes straight to the map.
          setCacheStaleTime(((Integer) newValue).intValue());
        }
        else
        if (parameterName.equals(PLConfigParameters.GlobalCacheDetailedStats.getName())) {
          // _cacheMap is read when the callback fires, so after a restart it reaches the newest
          // map.
          _cacheMap.getStatistics().setCollectDetailedStats(((Boolean) newValue).booleanValue());
        }
        else {
          throw new IllegalStateException("Not expected to handle parameters other than stale time and detailed stats");
        }
      }
    };

    _isClearing = false;

    _reaperLock = new ReentrantLock();
  }

  /**
   * Registers a fresh instance as the process-wide global cache.
   */
  public static void init() {
    PLDependencies.setGlobalCache(new GlobalCacheImpl());
  }

  ICacheClockTicker getCacheClockTicker() {
    return _cacheMap.getCacheClockTicker();
  }

  void setupHistoricalDataForManualTesting() {
    _cacheMap.setupHistoricalDataForManualTesting();
  }

  /**
   * Order matters: the old map's background threads are stopped before the map is replaced, so no
   * reaper keeps running against a discarded map.
   */
  public void start()	throws GWLifecycleException {
    if (_cacheMap != null) {
      _cacheMap.stopBackgroundThreads();
    }

    // Passes this instance and the shared reaper lock along with reaping, active, stats window and
    // detailed-stats settings from configuration.
    _cacheMap = new AgedLRUListCacheMapImpl(this,
            PLConfigParameters.GlobalCacheReapingTimeMinutes.getValue().intValue(),
            PLConfigParameters.GlobalCacheActiveTimeMinutes.getValue().intValue(),
            PLConfigParameters.GlobalCacheStatsWindowMinutes.getValue().intValue(),
            PLConfigParameters.GlobalCacheDetailedStats.getValue().booleanValue(),
            _reaperLock);

    // The new map is empty, but the branch index may still hold keys from the previous map, and
    // evictAll clears both.
    evictAll();
    _cacheMap.startBackgroundThreads();

    // Sizing happens after threads start; until then the map keeps whatever size its constructor
    // chose.
    _cacheMap.setMaxSpace(computeInitialCacheSize());
    _cacheMap.setStaleTimeInMinutes(PLConfigParameters.GlobalCacheStaleTimeMinutes.getValue().intValue());

    SystemConfiguration config = ServerDependencies.getSystemConfiguration();
    // Registered so later changes to stale time or detailed stats take effect without a restart.
    config.registerPostCallback(PLConfigParameters.GlobalCacheStaleTimeMinutes, _postCallback);
    config.registerPostCallback(PLConfigParameters.GlobalCacheDetailedStats, _postCallback);

    getMBeanCacheHandler().addMBean(this);

    // On a restart the previous transport is closed before a new receiver is registered on a new
    // one.
    if (_transport != null) {
      // close a transport left over from an earlier start
      _transport.close();
      _transport = null;
    }
    setTransport(createTransport());
  }

  /**
   * Replaces the cache map with one limited to the given size.
   *
   * @param maxSpaceInBytes the maximum cache space in bytes
   */
  void initializeForTest(long maxSpaceInBytes) {
    _cacheMap = new AgedLRUListCacheMapImpl(maxSpaceInBytes);
  }

  /**
   * Explicit megabytes win; otherwise a percent of max heap, e.g. maxMemory 1,000,000,000 at 15%
   * gives 150,000,000, rounded down to 146484 KB = 149,999,616 bytes; an explicit 500 gives
   * 524,288,000 bytes, computed in long arithmetic.
   */
  private long computeInitialCacheSize() {
    long initialCacheSizeBytes;

    Integer specifiedValue = PLConfigParameters.GlobalCacheSizeMegabytes.getValue();
    if (specifiedValue == null) {
      // derive the default cache size from percent of available memory
      initialCacheSizeBytes = (Runtime.getRuntime().maxMemory() *
              PLConfigParameters.GlobalCacheSizePercent.getValue().intValue()) / 100L;

      // round the size down to a multiple of 1KB
      initialCacheSizeBytes = (initialCacheSizeBytes / 1024L) * 1024L;
    } else {
      // user specified the max cache size explicitly
      initialCacheSizeBytes = specifiedValue.intValue() * 1024L * 1024L;
    }
    return initialCacheSizeBytes;
  }

  /**
   * Clustered servers get a channel-based transport; any failure building it surfaces as
   * GWLifecycleException, and non-clustered servers get NullDistributedCacheTransport.
   */
  private DistributedCacheTransport createTransport()	throws GWLifecycleException {
    boolean clusteringEnabled = ServerDependencies.getClusteringComponent().isClusteringEnabled();
    if (clusteringEnabled) {
      try {
        return new ChannelDistributedCacheTransport(ServerDependencies.getClusterChannel());
      }	catch (Exception e) {
        throw new GWLifecycleException("Could not create ChannelDistributedCacheTransport", e);
      }
    } else {
      return new NullDistributedCacheTransport();
    }
  }

  // for testing only
  void setTransportForTest(DistributedCacheTransport transport) {
    setTransport(transport);
  }

  /**
   * The receiver routes remote batches into handleCacheChangeBatch, which applies and notifies but
   * does not send, so received batches are not re-broadcast.
   */
  private void setTransport(DistributedCacheTransport transport) {
    _transport = transport;
    _transport.registerReceiver(new DistributedCacheTransport.Receiver() {
      public void receive(CacheChangeBatch batch) {
        handleCacheChangeBatch(batch);
      }
    });
  }

  /**
   * Expects a transport set by start() or setTransportForTest, since it closes _transport without
   * a null check.
   */
  public void stop() {
    stopCacheBackgroundThreads();
    evictAll();
    SystemConfiguration config = ServerDependencies.getSystemConfiguration();
    config.unregisterPostCallback(PLConfigParameters.GlobalCacheStaleTimeMinutes, _postCallback);
    config.unregisterPostCallback(PLConfigParameters.GlobalCacheDetailedStats, _postCallback);
    _transport.close();
    _transport = null;
    getMBeanCacheHandler().unregisterMBeans();
  }

  public void stopCacheBackgroundThreads() {
    _cacheMap.stopBackgroundThreads();
  }

  public void setInstrumentor(GlobalCacheInstrumentor instrumentor) {
    _instrumentor = instrumentor;
  }

  /**
   * Applies bulk inserts and updates, then caches changed beans, then bulk deletes, and finally
   * applies the batch locally, tells listeners and sends it to other nodes if it is not empty.
   */
  public void localTransactionComplete(ChangedBeans changedBeans, CommitOptions commitOptions) {
    CacheChangeBatch changeBatch = changedBeans.getCacheChanges();
    BulkWrites bulkWrites = changedBeans.getBulkWrites();
    for (BulkWrite bulkWrite : bulkWrites.getBulkInserts()) {
      bulkWrite.applyToCache(this, changeBatch);
    }
    for (BulkWrite bulkWrite : bulkWrites.getBulkUpdates()) {
      bulkWrite.applyToCache(this, changeBatch);
    }
    // Updated beans are cached in both branches; inserted beans only when the commit allows
    // caching new beans.
    if (!commitOptions.doNotCacheNewBeans()) {
      putBeans(changedBeans.getUpdatedBeans(), false);
      putBeans(changedBeans.getInsertedBeans(), true);
    } else {
      putBeans(changedBeans.getUpdatedBeans(), false);
      // Without cached inserts the batch is rebuilt with an empty first change array, keeping only
      // its updated and removed changes, and bulk deletes then apply to that rebuilt batch.
      changeBatch = new CacheChangeBatch(CacheChange.EMPTY_ARRAY, changeBatch.getUpdated(), changeBatch.getRemoved());
    }
    for (BulkWrite bulkWrite : bulkWrites.getBulkDeletes()) {
      bulkWrite.applyToCache(this, changeBatch);
    }
    if (!changeBatch.isEmpty()) {
      handleCacheChangeBatch(changeBatch);
      if (_transport != null) {
        _transport.send(changeBatch);
      }
    }
  }

  /**
   * Returning this makes callers read through the cache rather than the wrapped source.
   */
  public EntitySource getEntitySource() {
    return this;
  }

  /**
   * Re-registering the MBean after the clear lets it pick up references to the current maps.
   */
  public void flushCaches() {
    evictAll();
    for (GlobalCacheListener listener : _listeners) {
      listener.flushCaches();
    }
    //Unregister any registered mbeans and re-register so they will have
    //the new references to the updated maps.
    getMBeanCacheHandler().unregisterMBeans();
    getMBeanCacheHandler().addMBean(this);
  }

  /**
   * Busy-waits with no lock, so it only delays callers that arrive while a clear is running.
   */
  private void maybeWaitForClearLock() {
    //if we are clearing, then we have to wait :-(
    //until the clearing is complete
    while (_isClearing) {
         //spin
    }
  }

  /**
   * Creates a new handler on every call.
   */
  private MBeanCacheHandler getMBeanCacheHandler() {
    return new MBeanCacheHandler();
  }



  /**
   * Non-Versionable beans are never cached; on insert, rows of tables with a sequence column are
   * skipped as well.
   */
  private void putBeans(List<KeyableBean> beans, boolean onInsert) {
    for (KeyableBean bean : beans) {
      if (bean instanceof Versionable
              && (!onInsert || !TableMetadata.getTableMetadata(bean.getIntrinsicType()).hasSequenceColumn())) {
        putBean((Versionable)bean);
      }
    }
  }

  /**
   * Makes the row immutable before storing it because cached rows are shared by all beans later
   * built from them.
   */
  void putBean(Versionable bean) {
    IEntityType entityIntrinsicType = bean.getIntrinsicType();
    if (isCacheable(entityIntrinsicType)) {
      Key key = bean.getID();
      EntityRow newRow = ((BeanProxy) bean).getDataObject();
      if (!newRow.isImmutable()) {
        newRow.makeImmutable();
      }

      maybeWaitForClearLock();
      EntityRow oldRow = (EntityRow) _cacheMap.put(key, newRow);
      if (oldRow != null) {
        EntityRow previousRowValue = oldRow;
        EntityRow rowValueInCache = newRow;
        // Keeps the highest version: if the cache held v5 and this call stored v4, put returns v5,
        // 5 > 4 so v5 is put back and returns v4, then 4 > 5 fails and the cache ends holding v5;
        // repeated puts also restore any newer row another thread stored meanwhile.
        while (previousRowValue != null && getBeanVersion(entityIntrinsicType, previousRowValue) > getBeanVersion(entityIntrinsicType, rowValueInCache)) {
          rowValueInCache = previousRowValue;
          previousRowValue = (EntityRow) _cacheMap.put(key, previousRowValue);
        }
      }
      if (_instrumentor != null) {
        _instrumentor.putBean(bean);
      }
    }
  }

  /**
   * Cacheability is decided by the root type, so every subtype shares its root's setting.
   */
  private static boolean isCacheable(IEntityType entityIntrinsicType) {
    return ((IEntityTypeInternal) entityIntrinsicType.getRootType()).isCacheable();
  }

  /**
   * Reads the bean-version column of a row for the given type and unboxes it to int.
   */
  private int getBeanVersion(IEntityType entityIntrinsicType, EntityRow entityRow) {
    return (Integer) entityRow.getColumnValue(Versionable.BEANVERSION_DYNPROP.get(entityIntrinsicType));
  }

  /**
   * Branch id column of an effdated row, used as the key of the branch index.
   */
  private Key getBranchId(EntityRow row) {
    return (Key) row.getColumnValue(EffDated.BRANCHID_DYNPROP.get(row.getType()));
  }

  private void addBeansToCache(List<KeyableBean> beans) {
    for (KeyableBean bean : beans) {
        addBeanToCache(bean);
    }
  }

  /**
   * Null beans and lazy-loaded proxies are ignored; mutable data objects have all versions
   * committed first, and view entities are never cached.
   */
  private void addBeanToCache(KeyableBean bean) {
    AbstractKeyableBeanProxy beanProxy = (AbstractKeyableBeanProxy) bean;
    if ((bean == null) || (beanProxy.isLazyLoaded()))
    {
      return;
    }

    if (!beanProxy.getDataObject().isImmutable()) {
      beanProxy.getDataObject().commitAllVersions();
    }

    if (bean instanceof Versionable
            && !InternalMethods.asIEntityTypeInternal(bean.getIntrinsicType()).isViewEntity()) {
      putBean((Versionable)bean);
    }
  }

  /**
   * Each call wraps the shared cached row in a new read bean; a miss returns null without touching
   * the database.
   */
  public Versionable getBean(Key key) {
    maybeWaitForClearLock();
    EntityRow entityRow = (EntityRow) _cacheMap.get(key);
    if (entityRow == null) {
      return null;
    }
    return (Versionable) BeanProxy.newBeanInstanceForRead(entityRow);
  }

  /**
   * Always loads from the wrapped source: row gone in the database evicts any cached copy and
   * returns null, cache miss caches and returns the database bean, equal versions return the
   * cached bean, and differing versions throw CacheOutOfSyncException.
   */
  public Versionable getBeanIfInSync(Key key) throws CacheOutOfSyncException {
    if (!key.getType().isVersionable()) {
      throw new IllegalArgumentException("Key must be for a VersionableType, " + key.getType() + " is not");
    }
    Versionable cacheBean = getBean(key);

    Versionable dbBean = (Versionable) _entitySource.loadBean(key);
    if (dbBean == null) {
      if (cacheBean != null) {
        evictBean(key);
      }
      return null;
    }

    if (cacheBean == null) {
      addBeanToCache(dbBean);
      return dbBean;
    }

    if (cacheBean.getBeanVersion().equals(dbBean.getBeanVersion())) {
      return cacheBean;
    }

    throw new CacheOutOfSyncException(dbBean, cacheBean.getBeanVersion());
  }

  public void evictAll() {
    _reaperLock.lock();
    try {
      _evictAll();
    } finally {
      _reaperLock.unlock();
    }
  }

  /**
   * The flag is reset in finally so a failing clear cannot leave other threads spinning forever.
   */
  private void _evictAll() {
    _isClearing = true;
    try {
      if (_cacheMap != null) {
        _cacheMap.clear();
      }
      _keysByBranchId.clear();
    } finally {
      _isClearing = false;
    }
  }


  /**
   * The instrumentor is told only when an entry was actually removed.
   */
  public void evictBean(Key key) {
    maybeWaitForClearLock();
    if (_cacheMap.remove(key) != null && _instrumentor != null) {
      _instrumentor.evictBean(key);
    }
  }

  /**
   * A null version evicts unconditionally; otherwise eviction happens only for a newer incoming
   * version, e.g. key version 7 over cached 6 evicts, 6 over 6 keeps the row.
   */
  public void evictBeanIfVersionOld(VersionedKey versionedKey) {
    maybeWaitForClearLock();
    Key key = versionedKey.getId();
    EntityRow row = (EntityRow) _cacheMap.get(key);
    if (row != null &&
        (versionedKey.isNullVersion() || versionedKey.getVersion() > row.getRowVersion().intValue())) {
      evictBean(key);
    }
  }

  /**
   * The branch's key set is removed from the index before evicting, so removedEntry callbacks find
   * no set for this branch and do not change the set being iterated.
   */
  public void evictBranch(Key branchId) {
    maybeWaitForClearLock();
    HashSet<Key> idsInBranch = _keysByBranchId.remove(branchId);
    if (idsInBranch != null) {
      for (Key id : idsInBranch) {
        evictBean(id);
      }
    }
    if (_instrumentor != null) {
      _instrumentor.evictBranch(branchId);
    }
  }

  /**
   * Evicts the entry stored under the container's key through evictBean.
   */
  public void evictArrays(Key key) {
    evictBean(key);
  }

  public Set<Key> getArrayIds(Key containerId, IArrayPropertyInfo arrayPropertyInfo) {
      return getArrayIdsInternal(containerId, arrayPropertyInfo);
  }

  void testPutArrayIds(Key containerId, IArrayPropertyInfo arrayPropertyInfo, Set<Key> ids) {
    _cacheMap.put(containerId, arrayPropertyInfo, ids);
  }

  /**
   * Only an already cached id set is extended; with no cached set nothing is added, and the next
   * load reads the full set from the source.
   */
  public void addArrayId(Key containerId, IArrayPropertyInfo arrayPropertyInfo, Key elemId) {
    if (isCacheable(containerId)) {
      addArrayIdInternal(containerId, arrayPropertyInfo, elemId);
      if (_instrumentor != null) {
        _instrumentor.addArrayId(containerId, arrayPropertyInfo, elemId);
      }
    }
  }

  public void removeArrayId(Key containerId, IArrayPropertyInfo arrayPropertyInfo, Key elemId) {
    if (isCacheable(containerId)) {
      removeArrayIdInternal(containerId, arrayPropertyInfo, elemId);
      if (_instrumentor != null) {
        _instrumentor.removeArrayId(containerId, arrayPropertyInfo, elemId);
      }
    }
  }

  private static boolean isCacheable(Key key) {
    return isCacheable(key.getType());
  }

  /**
   * Effdated arrays are stored under the EffDatedKey itself, with cacheability taken from its
   * fixed id's type.
   */
  public Set<Key> getEffDatedArrayIds(EffDatedKey containerId, IArrayPropertyInfo arrayPropertyInfo) {
    return getArrayIdsInternal(containerId, arrayPropertyInfo);
  }

  public void addEffDatedArrayId(EffDatedKey containerId,	IArrayPropertyInfo arrayPropertyInfo, Key elemId) {
    if (isCacheable(containerId)) {
      addArrayIdInternal(containerId, arrayPropertyInfo, elemId);;
      if (_instrumentor != null) {
        _instrumentor.addEffDatedArrayId(containerId, arrayPropertyInfo, elemId);
      }
    }
  }

  public void removeEffDatedArrayId(EffDatedKey containerId, IArrayPropertyInfo arrayPropertyInfo, Key elemId) {
    if (isCacheable(containerId)) {
      removeArrayIdInternal(containerId, arrayPropertyInfo, elemId);
      if (_instrumentor != null) {
        _instrumentor.removeEffDatedArrayId(containerId, arrayPropertyInfo, elemId);
      }
    }
  }

  public Set<Key> getEffDatedIds(EffDatedKey containerId) {
    maybeWaitForClearLock();
    return (Set<Key>) _cacheMap.get(containerId);
  }

  /**
   * Like array ids, only an existing cached set is replaced by a larger immutable copy; an
   * uncached key is left uncached.
   */
  public void addEffDatedId(EffDatedKey effDatedKey, Key id) {
    if (isCacheable(effDatedKey)) {
      maybeWaitForClearLock();
      Set<Key> ids = (Set<Key>) _cacheMap.get(effDatedKey);
      if (ids != null && !ids.contains(id)) {
        _cacheMap.put(effDatedKey, ImmutableSet.<Key> builder().addAll(ids).add(id).build());
      }
      if (_instrumentor != null) {
        _instrumentor.addEffDatedId(effDatedKey, id);
      }
    }
  }

  /**
   * Unlike removeArrayIdInternal, an id set that becomes empty is removed from the map instead of
   * being stored empty, e.g. removing X from {X} drops the entry.
   */
  public void removeEffDatedId(EffDatedKey effDatedKey, Key id) {
    if (isCacheable(effDatedKey)) {
      maybeWaitForClearLock();
      Set<Key> ids = (Set<Key>) _cacheMap.get(effDatedKey);
      if (ids != null) {
        ImmutableSet<Key> keys =
          ImmutableSet.<Key> builder().addAll(Iterables.filter(ids, Predicates.not(Predicates.equalTo(id)))).build();
        if (keys.size() != 0) {
          _cacheMap.put(effDatedKey, keys);
        } else {
          _cacheMap.remove(effDatedKey);
        }
      }
      if (_instrumentor != null) {
        _instrumentor.removeEffDatedId(effDatedKey, id);
      }
    }
  }

  private static boolean isCacheable(EffDatedKey effDatedKey) {
    return isCacheable(effDatedKey.getFixedId());
  }

  /**
   * Array id sets are keyed by container key plus array property, so one container can hold
   * several cached arrays.
   */
  private Set<Key> getArrayIdsInternal(Object containerId, IArrayPropertyInfo arrayPropertyInfo) {
    return _cacheMap.get(containerId, arrayPropertyInfo);
  }

  /**
   * Sets are replaced by a new immutable copy instead of being changed, so readers holding the old
   * set never see it change.
   */
  private void addArrayIdInternal(Object key, IArrayPropertyInfo arrayPropertyInfo, Key elemId) {
    maybeWaitForClearLock();
    Set<Key> ids = _cacheMap.get(key, arrayPropertyInfo);
    if (ids != null && !ids.contains(elemId)) {
      _cacheMap.put(key, arrayPropertyInfo, ImmutableSet.<Key> builder().addAll(ids).add(elemId).build());
    }

  }

  /**
   * The rebuilt set is stored even when empty, so an emptied array stays cached as a known-empty
   * set.
   */
  private void removeArrayIdInternal(Object key, IArrayPropertyInfo arrayPropertyInfo, Key elemId) {
    maybeWaitForClearLock();
    Set<Key> ids = _cacheMap.get(key, arrayPropertyInfo);
    if (ids != null) {
      _cacheMap.put(key, arrayPropertyInfo,
              ImmutableSet.<Key> builder().addAll(Iterables.filter(ids, Predicates.not(Predicates.equalTo(elemId)))).build());
    }
  }

  /**
   * Used for both local commits and received batches: the map is updated before listeners hear of
   * the change.
   */
  private void handleCacheChangeBatch(CacheChangeBatch batch) {
    batch.applyToCache(this);
    notifyListeners(batch);
  }

  /**
   * CACHE CONTROL APIs
   */

   /**
   * Gets the current cache size in number of entries in the cache
   * @param entityType the type (ignored)
   * @return the number of entries in the cache
   */
    public int getCacheSize(IEntityType entityType) {
      // The type is ignored; the count covers every entry in the shared map.
      return getCacheSize();
    }

  public int getCacheSize() {
    return _cacheMap.size();
  }

    /**
   * Gets the cache stale time
   * @param entityType the type
   * @return the time to live in seconds
   */
  public int getCacheStaleTimeSeconds(IEntityType entityType) {
      // Stored in whole minutes, so the result is always a multiple of 60.
      return getCacheStaleTimeMinutes() * 60;
  }

  public int getCacheStaleTimeMinutes() {
    return _cacheMap.getStaleTimeInMinutes();
  }

  public void setCacheStaleTimeMinutes(int mins) {
    _cacheMap.setStaleTimeInMinutes(mins);
  }

    /*
    * Not supported; the cache is limited by space, not by number of objects.
    *
    * @throws IllegalStateException always
    */
  public void setCacheSize(IEntityType entityType, int maxSize) {
    throw new IllegalStateException("Max size is not applicable");
  }

  public long getMaxCacheSpace() {
    return _cacheMap.getMaxSpace();
  }

  public void setMaxCacheSpace(long maxSpace) {
    _cacheMap.setMaxSpace(maxSpace);
  }

  /**
   * Integer division truncates, e.g. 1536 bytes reports as 1 KB.
   */
  public long getMaxCacheSpaceKB() {
    return _cacheMap.getMaxSpace() / 1024L;
  }

  public void setMaxCacheSpaceKB(long maxSpaceKB) {
    _cacheMap.setMaxSpace(maxSpaceKB * 1024L);
  }

    /**
   * Set the consideration time in seconds after which a cache entry is considered "stale".
   * The time is rounded up to whole minutes.
   *
   * @throws IllegalArgumentException if seconds < 0
   */
  public void setCacheStaleTime(IEntityType entityType, int timeInSeconds) {
    if (timeInSeconds < 0) {
      throw new IllegalArgumentException("Stale time must be >= 0, not: " + timeInSeconds);
    }
    setCacheStaleTime(convertStaleTimeInSecondsToMinutes(timeInSeconds));
  }

  public void setCacheStaleTime(int timeInMinutes) {
    _cacheMap.setStaleTimeInMinutes(timeInMinutes);
  }

  /**
   * Rounds up to whole minutes: 0 gives 0, 60 gives 1, 61 gives 2, 120 gives 2.
   */
  private int convertStaleTimeInSecondsToMinutes(int timeInSeconds) {
    return (timeInSeconds / 60) + ((timeInSeconds % 60) > 0 ? 1 : 0);
  }

  public CacheStatistics getCacheStatistics(IEntityType entityType) {
    throw new UnsupportedOperationException("Not available in Centipede");
  }

  public CacheStatisticsSnapshot[] getCacheStatistics() {
    return _cacheMap.getStatisticsSnapshots();
  }

  public CacheStatisticsRollupSnapshot[][] getLastRetentionPeriodRollup() {
    return _cacheMap.getLastRetentionPeriodRollup();
  }

  public CacheStatisticsRollupSnapshot[] getTodayRollup() {
    return _cacheMap.getTodayRollup();
  }

  public HashMap<String, MutableReference<Integer>>[] getWhatIsInTheCache() {
    return _cacheMap.whatIsInTheCache();
  }

  public Iterable<? extends CacheStatistics> getRowCacheStatistics() {
      return Collections.<CacheStatistics>emptyList();
  }

  public Iterable<? extends CacheStatistics> getArrayCacheStatistics() {
      return Collections.<CacheStatistics>emptyList();
  }

  /**
   * Only listeners are reset; the map's own statistics are left as they are.
   */
  public void resetCacheStatistics() {
    for (GlobalCacheListener listener : _listeners) {
      listener.resetStatistics();
    }
  }

  /**
   * The copy-on-write list lets notifyListeners iterate a snapshot, so adding or removing during a
   * notification does not disturb it.
   */
  public void addListener (GlobalCacheListener listener) {
    _listeners.add(listener);
  }

  public boolean isListener(GlobalCacheListener listener) {
    return _listeners.contains(listener);
  }

  public void removeListener (GlobalCacheListener listener) {
    _listeners.remove(listener);
  }

  private void notifyListeners(CacheChangeBatch batch) {
    for (GlobalCacheListener listener : _listeners) {
      listener.cacheChanged(batch);
    }
  }

  /**
   * Returns false on a miss so refreshBeans can send that bean to the wrapped source instead.
   */
  boolean refreshBean(Versionable bean) {
    maybeWaitForClearLock();
    EntityRow row = (EntityRow) _cacheMap.get(bean.getID());
    if (row == null) {
      return false;
    } else {
      ((BeanProxy)bean).refreshDataObject(row);
      return true;
    }
  }


  /**
   * Single-key form of the bulk load; the result is null if the loaded map has no entry for the
   * key.
   */
  public Set<Key> loadArrayIds(Key key, IArrayPropertyInfo arrayPropertyInfo) {
    return loadArrayIds(ImmutableSet.of(key), arrayPropertyInfo).get(key);
  }

  public Map<Key, Set<Key>> loadArrayIds(Set<Key> ids, IArrayPropertyInfo arrayInfo) {
    return loadArrayIds(ids, arrayInfo, _loadArrayIds);
  }

  /**
   * Loader for plain keys, passed to the generic loadArrayIds so one lookup path serves both plain
   * and effdated containers.
   */
  private final F2<Set<Key>, IArrayPropertyInfo, Map<Key, Set<Key>>> _loadArrayIds =
      new F2<Set<Key>, IArrayPropertyInfo, Map<Key, Set<Key>>>() {
    public Map<Key, Set<Key>> apply(Set<Key> ids, IArrayPropertyInfo arrayInfo) {
      return _entitySource.loadArrayIds(ids, arrayInfo);
    }
  };

  public Set<Key> loadEffDatedArrayIds(EffDatedKey key, IArrayPropertyInfo arrayPropertyInfo) {
    return loadEffDatedArrayIds(ImmutableSet.of(key), arrayPropertyInfo).get(key);
  }

  public Map<EffDatedKey, Set<Key>> loadEffDatedArrayIds(Set<EffDatedKey> parentKeys, IArrayPropertyInfo arrayInfo) {
    return loadArrayIds(parentKeys, arrayInfo, _loadEffDatedArrayIds);
  }

  private final F2<Set<EffDatedKey>,IArrayPropertyInfo,Map<EffDatedKey,Set<Key>>> _loadEffDatedArrayIds =
      new F2<Set<EffDatedKey>, IArrayPropertyInfo, Map<EffDatedKey, Set<Key>>>() {
        public Map<EffDatedKey, Set<Key>> apply(Set<EffDatedKey> effDatedKeys, IArrayPropertyInfo arrayInfo) {
          return _entitySource.loadEffDatedArrayIds(effDatedKeys, arrayInfo);
        }
      };

  /**
   * For a cacheable owner type, hits are taken from the map and only the misses go to the loader
   * in one call, e.g. ids {A,B,C} with A cached loads {B,C} and stores both; a non-cacheable owner
   * sends all ids straight to the loader.
   */
  private <T> Map<T, Set<Key>> loadArrayIds(Set<T> ids, IArrayPropertyInfo arrayInfo,
      F2<Set<T>, IArrayPropertyInfo, Map<T, Set<Key>>> loader) {
    Map<T, Set<Key>> result = Maps.newHashMap();
    if (isCacheable(arrayInfo.getOwnersType())) {

      maybeWaitForClearLock();

      Set<T> notInCache = Sets.newHashSet();
      for (T id : ids) {
        Set<Key> cacheEntry = getArrayIdsInternal(id, arrayInfo);
        if (cacheEntry != null) {
          result.put(id, cacheEntry);
        } else {
          notInCache.add(id);
        }
      }
      // The loader is called even when every id was a cache hit, in which case it receives an
      // empty set.
      Map<T, Set<Key>> loaded = loader.apply(notInCache, arrayInfo);
      for (Map.Entry<T, Set<Key>> entry : loaded.entrySet()) {
        _cacheMap.put(entry.getKey(), arrayInfo, entry.getValue());
      }
      result.putAll(loaded);
    } else {
      result = loader.apply(ids, arrayInfo);
    }
    return result;
  }

  public Set<Key> loadEffDatedIds(EffDatedKey key) {
    return loadEffDatedIds(ImmutableList.of(key)).get(key);
  }

  /**
   * An empty collection returns an empty map without touching the map or the source; cacheability
   * is checked per key only when storing loaded sets.
   */
  public Map<EffDatedKey, Set<Key>> loadEffDatedIds(Collection<EffDatedKey> keys) {
    Map<EffDatedKey, Set<Key>> result = Maps.newHashMap();
    if (!keys.isEmpty()) {
      maybeWaitForClearLock();
      Set<EffDatedKey> notInCache = Sets.newHashSet();
      for (EffDatedKey key : keys) {
        Set<Key> cacheEntry = (Set<Key>) _cacheMap.get(key);
        if (cacheEntry != null) {
          result.put(key, cacheEntry);
        } else {
          notInCache.add(key);
        }
      }
      Map<EffDatedKey, Set<Key>> loaded = _entitySource.loadEffDatedIds(notInCache);
      for (Map.Entry<EffDatedKey, Set<Key>> entry : loaded.entrySet()) {
        EffDatedKey key = entry.getKey();
        if (isCacheable(key)) {
          _cacheMap.put(key, entry.getValue());
        }
      }
      result.putAll(loaded);
    }
    return result;
  }

  /**
   * On a miss the database bean is passed to addBeanToCache, which ignores a null result.
   */
  public KeyableBean loadBean(Key id) {
    KeyableBean bean = getBean(id);
    if (bean == null) {
      bean = _entitySource.loadBean(id);
      addBeanToCache(bean);
    }
    return bean;
  }

  /**
   * The result is not in input order: cache hits come first in input order, followed by whatever
   * the source returns for the misses.
   */
  public List loadBeans(Collection ids) {
    int size = ids.size();
    List<Key> notInCache = null;
    List<KeyableBean> results = new ArrayList<KeyableBean>(size);
    Iterator<Key> iterator = ids.iterator();
    while (iterator.hasNext()) {
      Key id = iterator.next();
      KeyableBean bean = getBean(id);
      if (bean != null) {
        results.add(bean);
      }
      else {
        if (notInCache == null) {
          notInCache = new ArrayList<Key>();
        }
        notInCache.add(id);
      }
    }
    if (notInCache != null) {
      List<KeyableBean> beansFromDatabase = _entitySource.loadBeans(notInCache);
      results.addAll(beansFromDatabase);
      addBeansToCache(beansFromDatabase);
    }
    return results;
  }

  /**
   * Versionable beans with a cached row are refreshed from it; the rest go to the source, which
   * returns the deleted beans.
   */
  public Collection refreshBeans(Collection beans) {
    List<KeyableBean> notInCache = null;
    Collection<KeyableBean> deletedBeans = Collections.EMPTY_LIST;
    for (Iterator<KeyableBean> i = beans.iterator(); i.hasNext();) {
      KeyableBean bean = i.next();
      if (bean instanceof Versionable) {
        if (refreshBean((Versionable) bean)) {
          continue;
        }
      }
      if (notInCache == null) {
        notInCache = new ArrayList<KeyableBean>();
      }
      notInCache.add(bean);
    }
    if (notInCache != null) {
      deletedBeans = _entitySource.refreshBeans(notInCache);
      // Deleted non-retireable beans are dropped before caching, while deleted retireable beans
      // stay in the list and are cached.
      for (KeyableBean keyableBean: deletedBeans) {
          if (!keyableBean.getIntrinsicType().isRetireable()) {
            notInCache.remove(keyableBean);
          }
      }
      addBeansToCache(notInCache);
    }
    return deletedBeans;
  }
  
  // These two methods are used to synchronize the _keysByBranchId map with the cache values.
  // There is no two-phase synchronization scheme to make the two structures perfectly
  // transactional.

  public void addedEntry(CacheEntry entry) {
    maybeWaitForClearLock();
    Object cacheMapKey = entry.getKey();
    if (cacheMapKey instanceof Key) {
      Key key = (Key) cacheMapKey;
      EntityRow row = (EntityRow) entry.getValue(null);
      if (row != null &&
          InternalMethods.asIEntityTypeInternal(key.getType()).isEffDated()) {
        Key branchId = getBranchId(row);
        HashSet<Key> ids = _keysByBranchId.get(branchId);
        if (ids == null) {
          ids = new HashSet<Key>();
          // If another thread registered a set for this branch first, its set is used so neither
          // thread's key is lost.
          HashSet<Key> keys = _keysByBranchId.putIfAbsent(branchId, ids);
          if (keys != null) {
            ids = keys;
          }
        }
        // Each branch set is a plain HashSet, so every change to it locks on the set itself.
        synchronized (ids) {
          ids.add(key);
        }
      }
    }
  }

  /**
   * Mirrors addedEntry, and drops a branch's set from the index once its last key is removed.
   */
  public void removedEntry(CacheEntry entry) {
    maybeWaitForClearLock();
    Object cacheMapKey = entry.getKey();
    if (cacheMapKey instanceof Key) {
      Key key = (Key) cacheMapKey;
      EntityRow row = (EntityRow) entry.getValue(null);
      if (row != null &&
          InternalMethods.asIEntityTypeInternal(key.getType()).isEffDated()) {
        Key branchId = getBranchId(row);
        HashSet<Key> ids = _keysByBranchId.get(branchId);
        if (ids != null) {
          synchronized (ids) {
            ids.remove(key);
            if (ids.isEmpty()) {
              _keysByBranchId.remove(branchId);
          }
          }
        }
      }
    }
  }

}
