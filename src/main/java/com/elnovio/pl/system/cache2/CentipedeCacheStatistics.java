/*
 * Counts cache hits, misses and evictions, and turns them into one snapshot per call to
 * slideStatisticsWindow. It keeps those snapshots in a list capped at the window length and also
 * passes each one to a rollup. When detailed stats are on, each evicted key is recorded with its
 * reason in a map and, with its eviction time, in a singly linked chain of fixed-size blocks kept
 * in eviction order. A daemon thread drains that chain from its head once entries are older than
 * the window and removes them from the map. While a key stays in the map, a miss on it is also
 * counted against its eviction reason.
 */
package com.elnovio.pl.system.cache2;

import com.elnovio.pl.system.server.InitTab;

import gw.pl.cache2.entity.CacheStatisticsRollupSnapshot;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Counters are atomics so cache threads can bump them without a lock; the two locks guard only the
 * snapshot list and the eviction chain.
 */
final class CentipedeCacheStatistics {
  /**
   * Number of key slots in each eviction-chain block.
   */
  private static final int DEFAULT_BLOCK_SIZE = 2048; 

  private final ICacheClockTicker _clock;
  private final int _statisticsWindowInMinutes;
  /**
   * Volatile so a change made through setCollectDetailedStats is seen by cache threads on their
   * next eviction or miss.
   */
  private volatile boolean _collectDetailedStats;
  
  /**
   * Eviction times are stored as int millisecond offsets from this instant so they fit the int
   * arrays in each block.
   */
  private final long _referenceTime;

  private final int _blockSize;
  private final AtomicInteger _numHits;
  private final AtomicInteger _numMisses;
  private final AtomicInteger _numEvictsDueToReaping;
  private final AtomicInteger _numEvictsWithinActiveTime;
  private final AtomicInteger _numInsertsWhenCacheHitMax;
  private final AtomicInteger _numEvictsDueToCacheFull;
  private final AtomicInteger _numTimesNoneToEvictWhenFull;

  /**
   * Maps an evicted key to why it was evicted; an entry lives until the expiration thread drains
   * it, so later misses can be attributed.
   */
  private final ConcurrentHashMap<Object, EvictReason> _evictedEntriesMap;
  /**
   * The expiration thread consumes from the head while evicting threads append at the tail; both
   * move only under _evictedEntriesLock.
   */
  private volatile Node _evictedEntriesListHead;
  private volatile Node _evictedEntriesListTail;
  private final ReentrantLock _evictedEntriesLock;
  private EvictedEntriesThread _evictedEntriesThread;
  /**
   * Per-reason count of misses on keys still present in _evictedEntriesMap.
   */
  private final EnumMap<EvictReason, AtomicInteger> _numMissesAfterEviction;

  /**
   * Oldest snapshot first; holds at most _statisticsWindowInMinutes entries once the window is
   * full.
   */
  private final LinkedList<CacheStatisticsSnapshot> _statisticsSnapshots;
  private final ReentrantLock _statisticsWindowLock;
  private final CentipedeCacheStatisticsRollup _statisticsRollup;

  public CentipedeCacheStatistics(ICacheClockTicker clock,
                                  int statisticsWindowInMinutes,
                                  boolean collectDetailedStats) {
    this(clock, statisticsWindowInMinutes, collectDetailedStats, DEFAULT_BLOCK_SIZE);
  }

  public CentipedeCacheStatistics(ICacheClockTicker clock,
                                  int statisticsWindowInMinutes,
                                  boolean collectDetailedStats,
                                  int blockSize) {
    _clock = clock;
    _statisticsWindowInMinutes = statisticsWindowInMinutes;
    _collectDetailedStats = collectDetailedStats;
    _referenceTime = _clock.getAbsoluteTime();

    _blockSize = blockSize;
    _numHits = new AtomicInteger(0);
    _numMisses = new AtomicInteger(0);
    _numEvictsDueToReaping = new AtomicInteger(0);
    _numEvictsWithinActiveTime = new AtomicInteger(0);
    _numInsertsWhenCacheHitMax = new AtomicInteger(0);
    _numEvictsDueToCacheFull = new AtomicInteger(0);
    _numTimesNoneToEvictWhenFull = new AtomicInteger(0);

    _evictedEntriesMap = new ConcurrentHashMap<Object, EvictReason>();
    // The chain always has at least one node, so head and tail are never null.
    final Node newNode = new Node();
    _evictedEntriesListHead = newNode;
    _evictedEntriesListTail = newNode;
    _evictedEntriesLock = new ReentrantLock();
    // No expiration thread runs under tests, so _evictedEntriesThread stays null and the chain is
    // drained only by direct calls.
    if (!InitTab.isRunningTests()) {
      _evictedEntriesThread = new EvictedEntriesThread();
      _evictedEntriesThread.start();
    }

    // Every reason is preloaded with a zero counter, so get(reason) never returns null in the
    // increment paths.
    _numMissesAfterEviction = new EnumMap<EvictReason, AtomicInteger>(EvictReason.class);
    for (EvictReason evictReason : EvictReason.values()) {
      _numMissesAfterEviction.put(evictReason, new AtomicInteger(0));
    }

    _statisticsSnapshots = new LinkedList<CacheStatisticsSnapshot>();
    _statisticsWindowLock = new ReentrantLock();
    _statisticsRollup = new CentipedeCacheStatisticsRollup();
  }

  public void setCollectDetailedStats(boolean collectDetailedStats) {
    _collectDetailedStats = collectDetailedStats;
  }

  /**
   * @return an array of CacheStatisticsSnapshot on the cache covering a window of length _statisticsWindowInMinutes.
   *         The first element contains the earliest measured stats in that window; the last element of the array
   *         contains latest stats of the current minute.
   */
  public CacheStatisticsSnapshot[] getStatisticsSnapshots(final int numInCache,
                                                          final long spaceRetained,
                                                          final byte currentAgeIndex,
                                                          final ConcurrentDoublyLinkedList[] leastUsedListPerAge) {
    try {
      _statisticsWindowLock.lock();
      // Builds one slot more than the stored window and fills the extra slot with a live snapshot
      // of the running minute, without resetting any counter.
      CacheStatisticsSnapshot[] result = new CacheStatisticsSnapshot[_statisticsSnapshots.size() + 1];
      _statisticsSnapshots.toArray(result);
      CacheStatisticsSnapshot latestSnapshot;
      if (_statisticsSnapshots.isEmpty()) {
        latestSnapshot = CacheStatisticsSnapshot.EMPTY;
      } else {
        latestSnapshot = _statisticsSnapshots.getLast();
      }
      int numHits = _numHits.get();
      int numMisses = _numMisses.get();
      // The cumulative totals here add the current counts to the last stored totals without
      // subtracting the oldest minute. For example, stored totals of 14 hits plus 4 current hits
      // report 18.
      result[_statisticsSnapshots.size()] = new CacheStatisticsSnapshot(
          numInCache,
          spaceRetained,
          getSizeDistributionByAgeFromCurrentTime(currentAgeIndex, leastUsedListPerAge),
          latestSnapshot.getCumulativeNumHits() + numHits,
          latestSnapshot.getCumulativeNumMisses() + numMisses,
          numHits,
          numMisses,
          _numEvictsDueToReaping.get(),
          _numEvictsWithinActiveTime.get(),
          _numInsertsWhenCacheHitMax.get(),
          _numEvictsDueToCacheFull.get(),
          _numTimesNoneToEvictWhenFull.get(),
          _numMissesAfterEviction.get(EvictReason.REAP).get(),
          _numMissesAfterEviction.get(EvictReason.CACHE_FULL).get());
      return result;
    } finally {
      _statisticsWindowLock.unlock();
    }
  }

  public CacheStatisticsRollupSnapshot[][] getLastRetentionPeriodRollup() {
    return _statisticsRollup.getLastRetentionPeriodRollup();
  }

  public CacheStatisticsRollupSnapshot[] getTodayRollup() {
    return _statisticsRollup.getTodayRollup();
  }

  void genDataForManualTesting() {
    _statisticsRollup.genDataForManualTesting();
  }

  /**
   * Counts chain nodes from head to tail, including exhausted nodes not yet unlinked.
   */
  int getEvictedEntriesNodeCountForTesting() {
    int count = 0;
    for (Node node = _evictedEntriesListHead; node != null; node = node._next)
      ++count;
    return count;
  }

  List<Object> getEvictedEntriesListForTesting() {
    final List<Object> result = new ArrayList<Object>();
    for (Node node = _evictedEntriesListHead; node != null; node = node._next) {
      for (int i = node._firstIndex; i < node._nextIndex.get(); ++i) {
        Object cacheMapKey = node._cacheMapKeys[i];
        result.add(cacheMapKey);
      }
    }
    return result;
  }

  /**
   * One step of the expiration loop: under the lock it may unlink an exhausted head node, remove
   * and return one expired key, or pick a sleep time. It returns null whenever nothing was
   * removed.
   */
  Object findAndEvictOldestIfExpired(int statisticsWindowInMillis) throws InterruptedException {
    long timeToSleep = 0;
    try {
      _evictedEntriesLock.lock();
      // An empty head that is not yet full may still be appended to. If it is also the tail, there
      // is no later node, so the thread sleeps a whole window.
      if (_evictedEntriesListHead.isEmpty()) {
        // check if list head is not tail, i.e., there is another node we can try to remove
        if (!_evictedEntriesListHead.isFull() || _evictedEntriesListHead == _evictedEntriesListTail)
          timeToSleep = statisticsWindowInMillis;
        else _evictedEntriesListHead = _evictedEntriesListHead._next;
      } else {
        // Only the oldest slot is checked; later slots were recorded later, so they cannot expire
        // sooner.
        final int oldestEvictTime = _evictedEntriesListHead.getOldestEvictTime();
        final long now = _clock.getAbsoluteTime();
        // Remaining wait is the window minus the entry's age. For example, with a 60000 ms window,
        // evictTime 1000 and now 61500 ms past the reference, the age is 60500 and diff is -500,
        // so the key expires now.
        final int diff = statisticsWindowInMillis - (int) (now - _referenceTime - oldestEvictTime);
        // For a diff of 1 to 3 ms the method returns without sleeping, and the loop simply checks
        // again.
        if (diff <= 0) {
          final Object oldestCacheMapKey = _evictedEntriesListHead.getOldestCacheMapKey();
          _evictedEntriesListHead.removeOldest();
          _evictedEntriesMap.remove(oldestCacheMapKey);
          return oldestCacheMapKey;
        } else if (diff > 3) {
          // only sleep when the remaining wait is more than a few millis
          timeToSleep = diff;
        }
      }
    } finally {
      _evictedEntriesLock.unlock();
    }

    // Sleep outside the try block so we can limit the time the lock is held by just the
    // queue manipulation, rather than set up the sleep period, sleep and reacquire.
    if (timeToSleep > 0 && !InitTab.isRunningTests())
      Thread.sleep(timeToSleep);
    return null;
  }

  /**
   * Zeroes every counter and drops all detailed eviction state, so no later miss is attributed to
   * an earlier eviction.
   */
  void resetStatistics() {
    _numHits.set(0);
    _numMisses.set(0);
    _numEvictsDueToReaping.set(0);
    _numEvictsWithinActiveTime.set(0);
    _numInsertsWhenCacheHitMax.set(0);
    _numEvictsDueToCacheFull.set(0);
    _numTimesNoneToEvictWhenFull.set(0);
    _evictedEntriesMap.clear();
    try {
      _evictedEntriesLock.lock();
      // The chain is replaced with a single fresh node while holding the lock, so the expiration
      // thread never sees a head from one chain and a tail from another.
      final Node newNode = new Node();
      _evictedEntriesListHead = newNode;
      _evictedEntriesListTail = newNode;
    } finally {
      _evictedEntriesLock.unlock();
    }
    for (EvictReason evictReason : _numMissesAfterEviction.keySet()) {
      _numMissesAfterEviction.get(evictReason).set(0);
    }
    // This discards the stored window, so the next slide starts again from empty snapshots. The
    // rollup is not cleared.
    _statisticsSnapshots.clear();
  }

  /**
   * Interrupting either ends the thread's sleep with InterruptedException or makes its
   * interrupted() check fail, and both leave run(). The one-second pause gives the thread time to
   * exit.
   */
  void stopStatistics() {
    if (_evictedEntriesThread != null) {
      _evictedEntriesThread.interrupt();
      // give it a tick to do what it wants to do in the infinite loop
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        // ignore
      }
    }
  }

  void incrementNumHits() {
    _numHits.getAndIncrement();
  }

  /**
   * The map lookup runs only when detailed stats are on, so a miss costs one atomic increment
   * otherwise.
   */
  void incrementNumMisses(Object key) {
    _numMisses.getAndIncrement();
    if (_collectDetailedStats) {
      EvictReason evictReason = _evictedEntriesMap.get(key);
      if (evictReason != null)
        _numMissesAfterEviction.get(evictReason).incrementAndGet();
    }
  }

  void incrementNumEvictsDueToReaping(CacheEntry evictedCacheEntry) {
    _numEvictsDueToReaping.getAndIncrement();
    maybeRecordDetailedStatistics(evictedCacheEntry, EvictReason.REAP);
  }

  void incrementNumEvictsWithinActiveTime() {
    _numEvictsWithinActiveTime.getAndIncrement();
  }

  void incrementNumInsertsWhenCacheHitMax() {
    _numInsertsWhenCacheHitMax.getAndIncrement();
  }

  void incrementNumTimesNoneToEvictWhenFull() {
    _numTimesNoneToEvictWhenFull.getAndIncrement();
  }

  void incrementNumEvictsBecauseCacheIsFull(CacheEntry evictedCacheEntry) {
    _numEvictsDueToCacheFull.getAndIncrement();
    maybeRecordDetailedStatistics(evictedCacheEntry, EvictReason.CACHE_FULL);
  }

  /**
   * The key goes into the map before it joins the chain. If the chain is replaced by
   * resetStatistics between these steps, the key may stay in the map without a chain entry.
   */
  private void maybeRecordDetailedStatistics(CacheEntry evictedCacheEntry, EvictReason evictReason) {
    if (_collectDetailedStats) {
      Object cacheMapKey = evictedCacheEntry.getKey();
      _evictedEntriesMap.put(cacheMapKey, evictReason);
      // Truncated to int; this offset is what findAndEvictOldestIfExpired compares against the
      // window.
      final int evictTime = (int) (_clock.getAbsoluteTime() - _referenceTime);
      boolean success = false;
      // Retries until the key lands in a slot. When the tail is full, a new node is started with
      // this key and linked as the new tail.
      while (!success) {
        try {
          _evictedEntriesLock.lock();
          if (_evictedEntriesListTail.isFull()) {
            Node tailNode = new Node();
            tailNode.record(cacheMapKey, evictTime);
            _evictedEntriesListTail._next = tailNode;
            _evictedEntriesListTail = tailNode;
            success = true;
          }
          else {
            success = _evictedEntriesListTail.record(cacheMapKey, evictTime);
          }
        } finally {
          _evictedEntriesLock.unlock();
        }
      }
    }
  }

  /**
   * Closes the current interval: it reads and zeroes each counter, appends a snapshot and hands it
   * to the rollup. Once the list is full, it also drops the oldest snapshot.
   */
  void slideStatisticsWindow(final int numInCache,
                             final long spaceRetained,
                             final byte currentAgeIndex,
                             final ConcurrentDoublyLinkedList[] leastUsedListPerAge) {
    try {
      _statisticsWindowLock.lock();
      CacheStatisticsSnapshot earliestSnapshot;
      CacheStatisticsSnapshot latestSnapshot;
      if (_statisticsSnapshots.isEmpty()) {
        earliestSnapshot = latestSnapshot = CacheStatisticsSnapshot.EMPTY;
      } else {
        latestSnapshot = _statisticsSnapshots.getLast();
        // The oldest snapshot is dropped only once the window is full; until then nothing is
        // subtracted from the running totals.
        if (_statisticsSnapshots.size() == _statisticsWindowInMinutes)
          earliestSnapshot = _statisticsSnapshots.removeFirst();
        else
          earliestSnapshot = CacheStatisticsSnapshot.EMPTY;
      }
      // getAndSet reads and zeroes in one step, so an increment racing with the slide lands in
      // either this interval or the next, never lost.
      int numHits = _numHits.getAndSet(0);
      int numMisses = _numMisses.getAndSet(0);
      // Cumulative totals stay a sum over the window. For example, with a window of 3 and hits 5,
      // 7, 2 (total 14), a new minute with 4 hits removes the 5 and gives 14 + 4 - 5 = 13 = 7 + 2
      // + 4.
      CacheStatisticsSnapshot newSnapshot = new CacheStatisticsSnapshot(
          numInCache,
          spaceRetained,
          getSizeDistributionByAgeFromCurrentTime(currentAgeIndex, leastUsedListPerAge),
          latestSnapshot.getCumulativeNumHits() + numHits - earliestSnapshot.getNumHits(),
          latestSnapshot.getCumulativeNumMisses() + numMisses - earliestSnapshot.getNumMisses(),
          numHits,
          numMisses,
          _numEvictsDueToReaping.getAndSet(0),
          _numEvictsWithinActiveTime.getAndSet(0),
          _numInsertsWhenCacheHitMax.getAndSet(0),
          _numEvictsDueToCacheFull.getAndSet(0),
          _numTimesNoneToEvictWhenFull.getAndSet(0),
          _numMissesAfterEviction.get(EvictReason.REAP).getAndSet(0),
          _numMissesAfterEviction.get(EvictReason.CACHE_FULL).getAndSet(0));
      _statisticsSnapshots.addLast(newSnapshot);
      // The rollup receives each snapshot while the window lock is still held.
      _statisticsRollup.rollupSnapshot(newSnapshot);
    } finally {
      _statisticsWindowLock.unlock();
    }
  }

  /**
   * Counts the entries in each per-age list, starting from the index getOldestAgeIndex gives for
   * currentAgeIndex. Counts are written from the array's end backwards, and a null list counts as
   * 0.
   */
  private int[] getSizeDistributionByAgeFromCurrentTime(final byte currentAgeIndex, final ConcurrentDoublyLinkedList[] leastUsedListPerAge) {
    final int[] result = new int[leastUsedListPerAge.length];
    byte index = AgedLRUListCacheMapImpl.getOldestAgeIndex(result.length, currentAgeIndex);
    for (int i = result.length - 1; i >= 0; --i) {
      ConcurrentDoublyLinkedList list = leastUsedListPerAge[index];
      result[i] = list == null ? 0 : list.getCount();
      index = AgedLRUListCacheMapImpl.getOldestAgeIndex(result.length, index);
    }
    return result;
  }

  private enum EvictReason {
    REAP, CACHE_FULL
  }

  /**
   * A block of parallel key and time arrays: slots below _firstIndex are consumed and slots from
   * _firstIndex up to _nextIndex hold pending entries.
   */
  private class Node {
    private final Object[] _cacheMapKeys;
    private final int[] _evictTimes;
    private int _firstIndex;
    /**
     * Atomic and claimed with getAndIncrement, so a failed record still advances it; it can pass
     * _blockSize, which is why isFull uses >=.
     */
    private final AtomicInteger _nextIndex;
    private Node _next;

    public Node() {
      _cacheMapKeys = new Object[_blockSize];
      _evictTimes = new int[_blockSize];
      _firstIndex = 0;
      _nextIndex = new AtomicInteger(0);
    }

    public boolean isFull() {
      return _nextIndex.get() >= _blockSize;
    }

    public boolean record(Object cacheMapKey, int evictTime) {
      // The slot is claimed before the bounds check; past the end, nothing is written and false is
      // returned.
      final int index = _nextIndex.getAndIncrement();
      if (index < _blockSize) {
        _cacheMapKeys[index] = cacheMapKey;
        _evictTimes[index] = evictTime;
        return true;
      } else {
        return false;
      }
    }

    /**
     * The second clause covers a consumed block whose _nextIndex has passed _blockSize, where the
     * first clause would never hold.
     */
    public boolean isEmpty() {
      return _firstIndex == _nextIndex.get() ||
          _firstIndex == _blockSize;
    }

    public int getOldestEvictTime() {
      assert !isEmpty();
      return _evictTimes[_firstIndex];
    }

    public Object getOldestCacheMapKey() {
      assert !isEmpty();
      return _cacheMapKeys[_firstIndex];
    }
    
    /**
     * Nulling the slot releases the key for garbage collection; _nextIndex stays put so a consumed
     * block still reports full and can be unlinked.
     */
    public void removeOldest() {
      assert !isEmpty();
      _cacheMapKeys[_firstIndex] = null;
      ++_firstIndex;
      // do not advance _nextIndex
    }
  }

  /**
   * Daemon thread that keeps calling findAndEvictOldestIfExpired until it is interrupted.
   */
  private class EvictedEntriesThread extends Thread {
    private static final String EXPIRATION_THREAD_NAME = "Statistics expiration thread";

    private final int _statisticsWindowInMillis;

    private EvictedEntriesThread() {
      super(EXPIRATION_THREAD_NAME);
      // For example, a 5-minute window gives 5 * 60 * 1000 = 300000 ms.
      _statisticsWindowInMillis = _statisticsWindowInMinutes * 60 /* seconds */ * 1000 /* in millis */;
      // As a daemon, this thread does not keep the JVM alive.
      setDaemon(true);
    }

    @Override
    public void run() {
      try {
        // interrupted() clears the flag as it reads it; the loop also ends when a sleep inside the
        // call throws InterruptedException.
        while (!interrupted()) {
          findAndEvictOldestIfExpired(_statisticsWindowInMillis);
        }
      } catch (InterruptedException ignored) {
        // in case the thread is interrupted, just get out of here
      }
    }
  }
}
