package com.elnovio.pl.system.cache2;

import com.elnovio.commons.util.MutableReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.random.GlobalRandomSource;
import com.elnovio.pl.system.server.InitTab;

import gw.entity.IArrayPropertyInfo;
import gw.pl.cache2.entity.CacheStatisticsRollupSnapshot;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.util.ArgCheck;
import gw.pl.util.StaticInt;

import java.util.HashMap;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 *  This implementation of CacheMap is actually built from two main parts:
 * <p/>
 * 1) A classic hash map that implements the cache.
 * 2) An LRU List that provides the cache with a strategy for reaping entries.
 * <p/>
 * This LRU List is unique in that it runs in (or near) O(1) time. It accomplishes this by
 * organizing the list entries by age even though they can still be slid around in the list
 * by virtue of being "used".
 * <p/>
 * The further left an entry is in the list, the less recently it has been "used". Thus
 * when entries need to be evicted, it reaps the oldest entries out on the left.
 * <p/>
 * If cache entries get "used", they slide to the right and take on the age of the
 * marker they are moved next to.
 * <p/>
 * A marker node is dropped in entries' ages over some periodic interval. These markers
 * make it easy to find entries on the left in approximately the correct cohort/age group
 * for the new entry.
 * <p/>
 * Thus by using the markers to get in the correct cohort, then scanning a potentially small
 * number of marker and entry nodes to find the exact spot for an entry, we can get an O(1)
 * or nearly O(1) LRU List.
 */
final class AgedLRUListCacheMapImpl implements CacheMap {
  /**
   * Each age list is seeded with this many markers, and new or touched entries go before a
   * randomly chosen one, which spreads inserts across 32 positions within the current age.
   */
  private static final int NUM_MARKERS = 32;

  /**
   * Zero turns the cache off, so put and remove return null without touching the map.
   */
  private volatile long _maxSpaceInBytes;
  private final AtomicLong _currentSpace;
  // the minimum number of minutes since touched before an entry can be reaped
  private int _staleTimeInMinutes;
  // the number of minutes elapsed before something will be reaped (since birth within the list).
  // This is the number of separate age lists we will track.
  private final int _reapingTimeInMinutes;
  // the number of minutes elapsed before something will be flushed from the cache even if it's still active recently.
  // Flushing something active can have a bad side-effect of needlessly hitting the db. If something goes from
  // full to empty this way within a minute there's probably a serious cache problem.
  private final int _activeTimeInMinutes;

  private final CentipedeCacheStatistics _statistics;

  /**
   * Holds every live entry; _currentSpace is kept as the sum of getSize() over the entries in this
   * map.
   */
  private ConcurrentHashMap<Object, CacheEntry> _map;
  // one list per age period
  private final ConcurrentDoublyLinkedList[] _leastUsedListPerAge;
  // Currently only supports one age/cohort.
  private volatile MarkerNode[] _markerNodes;
  /**
   * Always in 0 to length-1 of _leastUsedListPerAge; the slot after it (wrapping) is the oldest
   * age. A byte is enough because the reaping time is bounded by the stale time, which is at most
   * 127.
   */
  private volatile byte _currentAgeIndex;

  private Timer _reaperTimer;
  private final Reaper _reaper;
  private final Lock _reaperLock;
  private final CacheMapChangeListener _listener;
  /**
   * -1 means never warned; after that it throttles the full-cache warning to once per minute.
   */
  private volatile long _lastTimeWarnCacheFull = -1;

  public AgedLRUListCacheMapImpl(CacheMapChangeListener listener,
                                 int reapingTimeInMinutes,
                                 int activeTimeInMinutes,
                                 int statisticsWindowInMinutes,
                                 boolean collectDetailedStats,
                                 Lock reaperLock) {
    this(listener,
        100 * 1024 * 1024L, // 100 MB default for this constructor
        120,
        reapingTimeInMinutes,
        activeTimeInMinutes,
        statisticsWindowInMinutes,
        collectDetailedStats,
        reaperLock);
  }

  AgedLRUListCacheMapImpl(int reapingTimeInMinutes,
                          int activeTimeInMinutes,
                          int statisticsWindowInMinutes,
                          boolean collectDetailedStats) {
    this(NULL_LISTENER,
        reapingTimeInMinutes,
        activeTimeInMinutes,
        statisticsWindowInMinutes,
        collectDetailedStats,
        new ReentrantLock());
  }

  AgedLRUListCacheMapImpl(long maxSpaceInBytes) {
    this(NULL_LISTENER,
        maxSpaceInBytes,
        120, // 2 hours default for stale time
        15, // 15 minute reap time default
        5, // 5 minute active time for default evictions
        30, // 30 minute statistics window
        true, // collect detailed stats
        new ReentrantLock()); // reaper lock
  }

  /**
   * Order matters: the stale time is set before the reaping time checks read it, so the rule is
   * active <= reaping <= stale <= 127, with reaping and active at least 1.
   */
  private AgedLRUListCacheMapImpl(CacheMapChangeListener listener,
                                  long maxSpaceInBytes,
                                  int staleTimeoutInMinutes,
                                  int reapingTimeInMinutes,
                                  int activeTimeInMinutes,
                                  int statisticsWindowInMinutes,
                                  boolean collectDetailedStats,
                                  Lock reaperLock) {
    ArgCheck.nonNull(listener, "listener");
    _listener = listener;
    setMaxSpaceInternal(maxSpaceInBytes);

    _currentSpace = new AtomicLong(0);

    // _reapingTimeInMinutes is still 0 here, so the lower bound check in the setter passes for any
    // value; only the 127 cap applies at this point.
    setStaleTimeInMinutes(staleTimeoutInMinutes);

    if (reapingTimeInMinutes < 1) {
      throw new IllegalArgumentException("Reaping time must be >= 1, not: " + reapingTimeInMinutes);
    }
    if (reapingTimeInMinutes > _staleTimeInMinutes) {
      throw new IllegalArgumentException("Reaping time cannot be greater than the stale time of " +
          _staleTimeInMinutes + ", not: " + reapingTimeInMinutes);
    }
    _reapingTimeInMinutes = reapingTimeInMinutes;

    if (activeTimeInMinutes < 1) {
      throw new IllegalArgumentException("Active time must be >= 1, not: " + activeTimeInMinutes);
    }
    if (activeTimeInMinutes > _reapingTimeInMinutes) {
      throw new IllegalArgumentException("Active time cannot be greater than the reaping time of " +
          _reapingTimeInMinutes + ", not: " + activeTimeInMinutes);
    }
    _activeTimeInMinutes = activeTimeInMinutes;

    final int initialSize = InitTab.isRunningTests()
        ? 10
        : 100 * 1000;
    _map = new ConcurrentHashMap<Object, CacheEntry>(initialSize, 0.75f, 32);

    // One list per minute of reaping time, used as a ring. With 15 minutes, an entry placed in age
    // 14 is reaped when the ring wraps back to it 15 ticks later.
    int numAgePeriodsToTrack = reapingTimeInMinutes;
    _leastUsedListPerAge = new ConcurrentDoublyLinkedList[numAgePeriodsToTrack];
    // Starting at the last slot makes slot 0 the oldest, so the first reap re-initializes slot 0
    // and then advances the current age to it.
    _currentAgeIndex = (byte) (numAgePeriodsToTrack - 1);
    initializeAge(_currentAgeIndex);

    _reaper = new Reaper();
    _reaperLock = reaperLock;

    _statistics = new CentipedeCacheStatistics(_reaper, statisticsWindowInMinutes, collectDetailedStats);
  }

  /**
   * Replaces the list at ageIndex with a fresh list holding only markers, and points all new
   * inserts at these markers. It returns the old list so the caller can evict what it still holds,
   * or null if the slot was never used or was emptied by compaction.
   */
  private ConcurrentDoublyLinkedList initializeAge(byte ageIndex) {
    ConcurrentDoublyLinkedList list = new ConcurrentDoublyLinkedList();
    MarkerNode[] markerNodes = new MarkerNode[NUM_MARKERS];
    for (int i = 0; i < markerNodes.length; i++) {
      markerNodes[i] = new MarkerNode(i, ageIndex);
      list.add(markerNodes[i], _reaper);
    }
    _markerNodes = markerNodes;
    ConcurrentDoublyLinkedList previousList = _leastUsedListPerAge[ageIndex];
    _leastUsedListPerAge[ageIndex] = list;
    return previousList;
  }

  CentipedeCacheStatistics getStatistics() {
    return _statistics;
  }

  public void startBackgroundThreads() {
    if (InitTab.isRunningTests()) {
      LoggerCategory.TEST.info(
          "Running tests: Global cache reaper thread not started.");
    } else {
      // kill extraneous threads
      stopBackgroundThreads();
      // reaper thread
      _reaperTimer = new Timer("Global cache reaper", true);
      // Ticks once a minute after a one minute delay. This matches the minute-based age, stale and
      // active times.
      _reaperTimer.scheduleAtFixedRate(_reaper.createTimerTask(), 1000 * 60, 1000 * 60);
    }
  }

  public void stopBackgroundThreads() {
    if (_reaperTimer != null) {
      _reaperTimer.cancel();
      _reaperTimer = null;
    }
    stopStatistics();
  }

  void stopStatistics() {
    _statistics.stopStatistics();
  }

  public ICacheClockTicker getCacheClockTicker() {
    return _reaper;
  }

  private byte getOldestAgeIndex() {
    return getOldestAgeIndex(_currentAgeIndex);
  }

  private byte getOldestAgeIndex(byte currentAgeIndex) {
    return getOldestAgeIndex(_leastUsedListPerAge.length, currentAgeIndex);
  }

  /**
   * Example: with 15 periods and current index 14, the oldest is (14+1)%15 = 0.
   */
  static byte getOldestAgeIndex(int numAgePeriods, byte currentAgeIndex) {
    return (byte) ((currentAgeIndex + 1) % numAgePeriods);
  }

  public Object get(Object key) {
    // if we have an item, return its value
    CacheEntry result = getItemInternal(key);
    if (result != null) {
      return result.getValue(_reaper);
    }
    return null;
  }

  public Set<Key> get(Object key, IArrayPropertyInfo arrayPropertyInfo) {
    CacheEntry result = getItemInternal(key);
    if (result != null) {
      return result.getArrayValue(arrayPropertyInfo, _reaper);
    }
    return null;
  }

  /**
   * A concurrent first insert can lose the putIfAbsent race. In that case the winner's entry is
   * updated without touching it.
   */
  public Object put(Object key, Object value) {
    if (isCacheOff()) {
      return null;
    }

    // if we have this guy in the cache, just update his value and bump him up
    CacheEntry old = _map.get(key);
    if (old == null) {
      CacheEntry e = new CacheEntry(key, value);
      old = _map.putIfAbsent(key, (e));
      if (old == null) {
        MarkerNode markerNode = getRandomMarker();
        e.setAge(markerNode.getAge());
        // If compaction cannot get below the limit, the new entry is dropped from the map and is
        // never linked or counted. The caller still receives null as if it had been stored.
        if (isCacheFull()) {
          _statistics.incrementNumInsertsWhenCacheHitMax();
          // compact the list until its size is small enough
          boolean moreToCompact = true;
          while (isCacheFull()) {
            if (!compact()) {
              moreToCompact = false;
              break;
            }
          }
          // add it to the head... NOTE we must do this before incrementing our item count!
          if (moreToCompact) {
            ConcurrentDoublyLinkedList.addBefore(e, markerNode, _reaper);
            // increment our count
            _currentSpace.addAndGet(e.getSize());
            _listener.addedEntry(e);
          }
          else {
            _map.remove(key);
          }
        } else {
          ConcurrentDoublyLinkedList.addBefore(e, markerNode, _reaper);
          _currentSpace.addAndGet(e.getSize());
          _listener.addedEntry(e);
        }
        return null;
      }
      else {
        return updateValue(old, value, false);
      }
    }
    else {
      return updateValue(old, value, true);
    }
  }

  /**
   * Keeps _currentSpace in step by adding the size difference only. A previous null value counts
   * as a fresh add for the listener.
   */
  private Object updateValue(CacheEntry old, Object value, boolean touch) {
    int oldSize = old.getSize();
    final Object oldValue = old.getValue(_reaper);

    old.updateValue(value, _reaper);
    int newSize = old.getSize();
    int delta = newSize - oldSize;
    if (delta != 0) {
      _currentSpace.addAndGet(delta);
      assert _currentSpace.get() > 0;
    }

    if (oldValue == null) {
      _listener.addedEntry(old);
    }
    // put it at the head...
    if (touch) {
      touchNode(old);
    }

    return oldValue;
  }

  /**
   * Creates a placeholder entry with a null value first. If the cache is full and the placeholder
   * is dropped, nothing is stored and null is returned.
   */
  public Object put(Object key, IArrayPropertyInfo arrayPropertyInfo, Set<Key> array) {
    if (isCacheOff()) {
      return null;
    }

    // if we don't have this guy in the cache, add it and bump his count
    CacheEntry old = _map.get(key);
    if (old == null) {
      put(key, null);
      old = _map.get(key);
    }
    if (old == null) {
      return null;
    }

    // if we have this guy in the cache, just update his value and bump him up
    else {
      return updateValue(old, arrayPropertyInfo, array, true);
    }
  }

  private Object updateValue(CacheEntry old, IArrayPropertyInfo arrayPropertyInfo, Set<Key> array, boolean touch) {
    int oldSize = old.getSize();
    final Object oldValue = old.getArrayValue(arrayPropertyInfo, _reaper);

    old.updateValue(arrayPropertyInfo, array, _reaper);
    int newSize = old.getSize();
    int delta = newSize - oldSize;
    if (delta != 0) {
      _currentSpace.addAndGet(delta);
      assert _currentSpace.get() > 0;
    }

    // put it at the head...
    if (touch) {
      touchNode(old);
    }

    return oldValue;
  }

  public Object remove(Object key) {
    if (isCacheOff()) {
      return null;
    }
    CacheEntry removed = removeInternal(key);
    return (removed != null) ? removed.getValue(_reaper) : null;
  }

  /**
   * A stale hit is counted as a miss and evicted at once. Only a fresh hit moves the entry to the
   * current age.
   */
  private CacheEntry getItemInternal(Object key) {
    CacheEntry result = _map.get(key);
    if (result != null) {
      if (result.isStale(_reaper, _staleTimeInMinutes)) {
        _statistics.incrementNumMisses(key);
        removeInternal(result);
        result = null;
      }
      else {
        _statistics.incrementNumHits();
        touchNode(result);
      }
    }
    else {
      _statistics.incrementNumMisses(key);
    }

    return result;
  }

  /**
   * Entries already in the current age are not moved, which keeps repeated hits cheap.
   */
  private void touchNode(CacheEntry old) {
    if (old.getAge() != _currentAgeIndex) {
      MarkerNode markerNode = getRandomMarker();
      ConcurrentDoublyLinkedList.move(old, markerNode, _reaper);
      old.setAge(markerNode.getAge());
    }
  }

  private MarkerNode getRandomMarker() {
    return _markerNodes[GlobalRandomSource.GW_RANDOM.nextInt(NUM_MARKERS)];
  }

  private CacheEntry removeInternal(Object key) {
    // remove it from our hashmap, then from the linked list
    CacheEntry e = _map.remove(key);
    if (e != null) {
      int oldSize = e.getSize();
      _currentSpace.addAndGet(-oldSize);
      if (ConcurrentDoublyLinkedList.remove(e)) {
        _listener.removedEntry(e);
      }
    }
    return e;
  }

  /**
   * The space is subtracted only when the map removal succeeds. The listener is notified only when
   * the list removal succeeds, so a concurrent remover does not cause a double notification.
   */
  private boolean removeInternal(CacheEntry entry) {
    CacheEntry cacheEntry = _map.remove(entry.getKey());
    if (cacheEntry != null) {
      int oldSize = cacheEntry.getSize();
      _currentSpace.addAndGet(-oldSize);
    }
    boolean removed = ConcurrentDoublyLinkedList.remove(entry);
    if (removed) {
      _listener.removedEntry(entry);
    }
    return removed;
  }

  /**
   * Running through every slot re-initializes each age list with fresh markers. Because the loop
   * advances once per slot, it ends with the current age back where it started.
   */
  public void clear() {
    try {
      _reaperLock.lock();
      for (int i = 0; i < _leastUsedListPerAge.length; i++) {
        initializeAge(getOldestAgeIndex());
        advanceAge();
      }
      _map.clear();
      _currentSpace.set(0);
      _statistics.resetStatistics();
    }
    finally {
      _reaperLock.unlock();
    }
  }

  public int size() {
    return _map.size();
  }

  /**
   * Returns the current space usage of this cache in bytes.
   */
  public long space() {
    return _currentSpace.get();
  }

  public void setMaxSpace(long max) {
    setMaxSpaceInternal(max);
    // compact if we are already full
    while (isCacheFull()) {
      if (!compact()) {
        break;
      }
    }
  }

  private void setMaxSpaceInternal(long max) {
    if (max < 0) {
      throw new IllegalArgumentException("max space must be >= 0, not: " + max);
    }
    _maxSpaceInBytes = max;
  }

  public boolean isCacheFull() {
    return space() >= _maxSpaceInBytes;
  }

  private boolean isCacheOff() {
    return _maxSpaceInBytes == 0;
  }

  public int getMaxSize() {
    throw new IllegalStateException("Max size is not applicable");
  }

  public long getMaxSpace() {
    return _maxSpaceInBytes;
  }

  public void setStaleTimeInMinutes(int mins) {
    if (mins < _reapingTimeInMinutes) {
      throw new IllegalArgumentException("Stale time cannot be less than reaping time of " +
          _reapingTimeInMinutes + ": " + mins);
    }
    // The cap keeps age indexes and tick counts within a byte.
    if (mins > 127) {
      throw new IllegalArgumentException("Stale time cannot be greater than 127 (for optimum performance)");
    }
    _staleTimeInMinutes = mins;
  }

  public int getStaleTimeInMinutes() {
    return _staleTimeInMinutes;
  }

  public int getReapingTimeInMinutes() {
    return _reapingTimeInMinutes;
  }

  public int getActiveTimeInMinutes() {
    return _activeTimeInMinutes;
  }

  public CacheStatisticsSnapshot[] getStatisticsSnapshots() {
    return _statistics.getStatisticsSnapshots(size(), space(), _currentAgeIndex, _leastUsedListPerAge);
  }

  public CacheStatisticsRollupSnapshot[][] getLastRetentionPeriodRollup() {
    return _statistics.getLastRetentionPeriodRollup();
  }

  public CacheStatisticsRollupSnapshot[] getTodayRollup() {
    return _statistics.getTodayRollup();
  }

  /**
   * Result index 0 holds the oldest age and the last index holds the current age. Each map counts
   * entries by root type name, or by the key's toString.
   */
  public HashMap<String, MutableReference<Integer>>[] whatIsInTheCache() {
    final HashMap<String, MutableReference<Integer>>[] mutableResultMaps = new HashMap[_reapingTimeInMinutes];
    try {
      _reaperLock.lock();
      byte index = getOldestAgeIndex(mutableResultMaps.length, _currentAgeIndex);
      for (int i = _reapingTimeInMinutes - 1; i >= 0; i--) {
        final HashMap<String, MutableReference<Integer>> map = new HashMap<String, MutableReference<Integer>>();

        ConcurrentDoublyLinkedList list = _leastUsedListPerAge[index];
        if (list != null) {
          list.traverseFromRightToLeftWithLocking(new ConcurrentDoublyLinkedList.Operation() {
            public boolean operate(CDLLNode node) {
              if (node instanceof CacheEntry) {
                CacheEntry cacheEntry = (CacheEntry) node;
                String desc = describeCacheEntry(cacheEntry);
                MutableReference<Integer> count = map.get(desc);
                if (count == null) {
                  map.put(desc, new MutableReference<Integer>(StaticInt.get(1)));
                }
                else {
                  count.set(StaticInt.inc(count.get()));
                }
              }
              return true;
            }
          });
        }
        mutableResultMaps[i] = map;
        index = getOldestAgeIndex(mutableResultMaps.length, index);
      }
    }
    finally {
      _reaperLock.unlock();
    }
    return mutableResultMaps;
  }

  private String describeCacheEntry(CacheEntry cacheEntry) {
    Object objKey = cacheEntry.getKey();
    if (objKey instanceof Key) {
      Key key = (Key) objKey;
      return key.getRootType().getRelativeName();
    }
    if (objKey instanceof EffDatedKey) {
      EffDatedKey key = (EffDatedKey) objKey;
      return key.getFixedId().getType().getRelativeName() + "," +
          key.getBranchId().getType().getRelativeName();
    }
    return objKey.toString();
  }

  /**
   * Evicts exactly one entry from the oldest non-empty age other than the current one. It returns
   * false if the cache is no longer full or nothing can be evicted. Lists emptied here are set to
   * null so the next search skips them.
   */
  private boolean compact() {
    try {
      _reaperLock.lock();
      boolean done = false;
      byte ageIndexToCompact;
      do {
        if (done || !isCacheFull()) {
          return false;
        }
        ageIndexToCompact = findAgeToCompact(_leastUsedListPerAge, _currentAgeIndex);
        if (ageIndexToCompact < 0) {
          _statistics.incrementNumTimesNoneToEvictWhenFull();
          if (_lastTimeWarnCacheFull < 0 ||
              System.currentTimeMillis() - _lastTimeWarnCacheFull > 60 * 1000) {
            _lastTimeWarnCacheFull = System.currentTimeMillis();
            PLLoggerCategory.GLOBAL_CACHE.warn(PLDisplayKeys.Java_Cache_GlobalCache_FullButCouldNotRemoveAny.localize());
          }
          return false;
        }
        else {
          final ConcurrentDoublyLinkedList foundList = _leastUsedListPerAge[ageIndexToCompact];
          done = removeSingle(foundList, false);

          if (foundList.isEmpty()) {
            _leastUsedListPerAge[ageIndexToCompact] = null;
          }
        }
      } while (!done);
      // An eviction from an age that is still within the active time is counted, because it pushes
      // out recently used data.
      if (CDLLNode.elapsedTicks(_currentAgeIndex, ageIndexToCompact, _leastUsedListPerAge.length) <=
          _activeTimeInMinutes) {
        _statistics.incrementNumEvictsWithinActiveTime();
      }
      return true;
    }
    finally {
      _reaperLock.unlock();
    }
  }

  /**
   * Walks from oldest toward newest and stops at the first non-null list. It returns -1 when only
   * the current age remains.
   */
  static byte findAgeToCompact(final ConcurrentDoublyLinkedList[] leastUsedListPerAge, final byte currentAgeIndex) {
    byte nextAgeIndex = currentAgeIndex;
    do {
      nextAgeIndex = getOldestAgeIndex(leastUsedListPerAge.length, nextAgeIndex);
    } while (leastUsedListPerAge[nextAgeIndex] == null &&
        nextAgeIndex != currentAgeIndex);
    return nextAgeIndex == currentAgeIndex ? (byte) -1 : nextAgeIndex;
  }

  private void reap(ConcurrentDoublyLinkedList list) {
    while (!list.isEmpty()) {
      removeSingle(list, true);
    }
  }

  /**
   * When reaping, markers are unlinked as they are met, so the whole list empties. When
   * compacting, markers are skipped so the list keeps its structure. If a node was unlinked
   * concurrently, the scan restarts from the head.
   */
  private boolean removeSingle(final ConcurrentDoublyLinkedList list, boolean isReaping) {
    boolean foundCacheEntry = false;
    boolean done = list.isEmpty();
    CDLLNode someNode = list.getFirst();
    while (!done) {
      if (someNode == null || !someNode.isInList(list)) {
        someNode = list.getFirst();
      }
      else if (someNode instanceof CacheEntry) {
        final CacheEntry entry = (CacheEntry) someNode;
        if (removeInternal(entry)) {
          if (isReaping) {
            _statistics.incrementNumEvictsDueToReaping(entry);
          }
          else {
            _statistics.incrementNumEvictsBecauseCacheIsFull(entry);
          }
        }
        foundCacheEntry = true;
        done = true;
      }
      else {
        if (someNode != null) {
          assert (someNode instanceof MarkerNode);
          if (isReaping) {
            ConcurrentDoublyLinkedList.remove(someNode);
          }
          else {
            someNode = someNode.getNext();
          }
          done = list.isEmpty();
        }
      }
    }
    return foundCacheEntry;
  }

  public void advanceAge() {
    _currentAgeIndex = getOldestAgeIndex();
  }

  void runReaperForTesting() {
    _reaper.reap();
  }

  void setupHistoricalDataForManualTesting() {
    _statistics.genDataForManualTesting();
    // and do one now-- so that the update listener listens...
    _statistics.slideStatisticsWindow(size(), space(), _currentAgeIndex, _leastUsedListPerAge);
  }

  /**
   * A cache tick is configured to be every minute.
   */
  final class Reaper implements ICacheClockTicker {
    private volatile byte _currentTick = 0;

    /**
     * "Reaps" the cache list by throwing out the oldest entries. Note this only works on the oldest entries,
     * and the "staleness" of an entry within this age is ignored (it could have been used recently, but this is ignored).
     */
    public void reap() {
      try {
        _reaperLock.lock();

        _statistics.slideStatisticsWindow(size(), space(), _currentAgeIndex, _leastUsedListPerAge);

        // The oldest slot gets a fresh list before the age advances, so the new current age is the
        // empty slot. Its previous contents are then evicted without regard to how recently they
        // were used.
        final ConcurrentDoublyLinkedList itemsPastEviction = initializeAge(getOldestAgeIndex());
        advanceTickForTesting();
        if (itemsPastEviction != null) {
          AgedLRUListCacheMapImpl.this.reap(itemsPastEviction);
        }
      }
      finally {
        _reaperLock.unlock();
      }
    }

    public TimerTask createTimerTask() {
      return new TimerTask() {
        @Override
        public void run() {
          try {
            reap();
          }
          catch (Throwable t) {
            PLLoggerCategory.SERVER.error("Unexpected error while in global cache reaper thread: " +
                t.getMessage(), t);
          }
        }
      };
    }

    public byte getCurrentTick() {
      return _currentTick;
    }

    public void advanceTickForTesting() {
      // The byte wraps after 127.
      _currentTick++;
      advanceAge();
    }

    public long getAbsoluteTime() {
      return System.currentTimeMillis();
    }
  }

  private final class MarkerNode extends CDLLNode {
    private final int _index;
    private final byte _age;

    public MarkerNode(int index, byte age) {
      _index = index;
      _age = age;
    }

    public byte getAge() {
      return _age;
    }

    public String toString() {
      return "Marker " + _index;
    }
  }
}
