package com.elnovio.pl.system.bundle;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

/**
 * Generates temporary (negative) keys for beans in a bundle. Key values are taken from ranges
 * of 1000 allocated by a VM-wide allocator, which starts at 1 and restarts at 1 on overflow.
 */
class BundleKeyGenerator implements KeyGenerator {

  private KeyGenerator _keyGenerator;
  /**
   * Shared by every bundle in the VM, so temporary key values are not reused across bundles until
   * the counter wraps.
   */
  static final BundleKeyRangeAllocator VM_KEY_RANGE_ALLOCATOR = new BundleKeyRangeAllocator();
  private static final BundleKeyRangeSizeMap KEY_RANGE_SIZE_MAP = new BundleKeyRangeSizeMap();

  public static final int MAX_ID =  0x7fffffff;
  public static final long MIN_ID =  1;

  public Key getNextID(IEntityType mapping) {
    return getKeyGenerator().getNextID(mapping);
  }

  public Key getNextIDRange(IEntityType mapping, int numIDs) {
    return getKeyGenerator().getNextIDRange(mapping, numIDs);
  }

  private KeyGenerator getKeyGenerator() {
    // Created lazily and without synchronization, so each instance expects use from one thread at
    // a time.
    if (_keyGenerator == null) {
      _keyGenerator = new BundleDistributedKeyGenerator();
    }
    return _keyGenerator;
  }

  static class BundleDistributedKeyGenerator extends DistributedKeyGenerator {

    public BundleDistributedKeyGenerator() {
      super(VM_KEY_RANGE_ALLOCATOR, KEY_RANGE_SIZE_MAP);
    }

    protected void initKeyRanges(Map<String, Collection<KeyRange>> keyRangesByTableName) {
      // Nothing to do
    }

    protected Collection<KeyRange> getKeyRanges(String entityName) {
      Collection<KeyRange> keyRanges = _keyRangesByRootEntityName.get(entityName);
      if (keyRanges == null) {
        keyRanges = new HashSet<KeyRange>();
        _keyRangesByRootEntityName.put(entityName, keyRanges);
      }
      return keyRanges;
    }

    protected Key createKey(IEntityType mapping, long value) {
      // use negative numbers for temp ids
      value = -value;
      return new Key(mapping, value);
    }
  }

  static class BundleKeyRangeAllocator implements KeyRangeAllocator {

    private long _nextId = MIN_ID;

    private BundleKeyRangeAllocator() {
      // private constructor
    }

    /**
     * Allocate a range of ids.
     * @param entityType the entity type for which the range is allocated
     * @param size the number of ids in the range
     * @return an long indicating the first key in the range
     */
    public synchronized long allocateRange(IEntityType entityType, int size) {
        // Example: with _nextId at 1 and size 1000, this returns 1 and leaves 1001 for the next
        // caller.
        long startId = _nextId;
        _nextId += size;
        // Crossing the long maximum wraps to a negative value, so the counter restarts at MIN_ID
        // and allocation retries; ranges issued before that can then be handed out again.
        if (_nextId <= 0) {
          // We overflowed past the end of the long range... start again from MIN_ID
          _nextId = MIN_ID;
          return allocateRange(entityType, size);
        } else {
          return startId;
        }
    }

    synchronized void setNextId(int i) {
      _nextId = i;
    }

    synchronized long peekNextId() {
      return _nextId;
    }
  }

  private static class BundleKeyRangeSizeMap implements KeyRangeSizeMap {

    public int getRangeSize(IEntityType type) {
      // Every entity type draws ranges of 1000 IDs.
      return 1000;
    }
  }
}
