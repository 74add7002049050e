package com.elnovio.pl.system.bundle;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;

import gw.api.system.server.Runlevel;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A DistributedKeyGenerator instance provides getNextID() calls which each return a legal id
 * for a particular entity type, using a KeyRangeAllocator to hand out
 * id ranges which are large enough that most calls just return the next id in an already-allocated range.
 */
public class DistributedKeyGenerator
  implements KeyGenerator
{
  /**
   * Maximum number of key ranges for a single table to keep around at one time.
   * If no pre-allocated range can satisfy a getNextIDRange() call,
   * if this size would be exceeded, an id range is immediately allocated from the
   * database rather than creating and caching a new range locally.
   */
  protected static final int MAX_KEY_RANGES = 9;

  /**
   *  a map from root entity name to the collection of still-usable key ranges for that entity.
   *  Since we allow multiple threads in any jvm to get newIDs from a single keyGenerator instance,
   *  we must synchronize on the set of key ranges when managing that set of ranges.
   */
  protected Map<String, Collection<KeyRange>> _keyRangesByRootEntityName;

  private KeyRangeAllocator _allocator;

  private KeyRangeSizeMap _rangeSizeMap;

  /**
   * Constructs a new DistributedKeyGenerator instance.
   *
   * @param allocator An allocator which provides new key ranges as needed
   * @param rangeSizeMap A map indicating desired range size, by table
   */
  public DistributedKeyGenerator(KeyRangeAllocator allocator, KeyRangeSizeMap rangeSizeMap) {
    _allocator = allocator;
    _rangeSizeMap = rangeSizeMap;

    // map from key range name to key range.   Use a concurrent hashmap to
    // minimize explicit contention on this object (only collection changes
    // need to be synchronized, and then only on the list being touched).
    _keyRangesByRootEntityName = new ConcurrentHashMap<String, Collection<KeyRange>>();
    // Every keyable root type gets its set here, before any caller can reach the map; getKeyRanges
    // relies on this and fails for any name not registered now.
    initKeyRanges(_keyRangesByRootEntityName);
  }

  /**
   * @see KeyGenerator#getNextID
   */
  @Override
  public Key getNextID(IEntityType mapping)
  {
    // Ranges are kept per root type, so all subtypes of one hierarchy draw ids from the same
    // ranges.
    String rootEntityName = mapping.getRootType().getRelativeName();
    Collection<KeyRange> keyRangesBySize = getKeyRanges(rootEntityName);
    // The per-type set is a plain HashSet, so every read and change of it must happen inside this
    // lock; the concurrent map only protects the lookup.
    synchronized(keyRangesBySize) {
      // get next id from smallest partially-consumed range
      KeyRange shortest = null;

      if(shouldLog() && keyRangesBySize.size() == 0) {
           PLLoggerCategory.SERVER_CLUSTER.debug("getNextID: No existing key ranges for type: " + rootEntityName);
      }

      // Choosing the range with the fewest remaining ids drains nearly-used ranges first, so fewer
      // partial ranges stay cached.
      for(KeyRange keyRange: keyRangesBySize) {
        if (keyRange.getRemaining() > 0) {
          if (shortest == null || keyRange.getRemaining() < shortest.getRemaining()) {
            shortest = keyRange;
          }
        }
        else {
          if(shouldLog()) {
            PLLoggerCategory.SERVER_CLUSTER.debug("getNextID: Remove empty range for single id request on type: " + rootEntityName);
          }
          // This removes from the set while iterating over it, and stays correct only while no
          // range in the set is ever empty.
          keyRangesBySize.remove(keyRange);
        }
      }

      if (shortest == null) {
        int rangeSize = getRangeSize(mapping);
        // The allocator call runs while the lock is held, so other threads asking for the same
        // type wait until it returns.
        long firstKey = _allocator.allocateRange(mapping, rangeSize);
        shortest = new KeyRange();
        shortest.reset(firstKey, rangeSize);
        if(shouldLog()) {
          PLLoggerCategory.SERVER_CLUSTER.debug("getNextID: Allocate new range for single id request on type: " + rootEntityName +
                " new range size: " + rangeSize + " remaining: " + shortest.getRemaining());
        }
        keyRangesBySize.add(shortest);
      }
      long nextId = shortest.getNext();
      // An exhausted range is dropped right away, so the set holds only ranges with at least one
      // id left.
      if(shortest.isExhausted()) {
        if(shouldLog()) {
          PLLoggerCategory.SERVER_CLUSTER.debug("getNextID: Remove exhausted range for single id request on type: " + rootEntityName);
        }
        keyRangesBySize.remove(shortest);
      }
      if(shouldLog()) {
        PLLoggerCategory.SERVER_CLUSTER.debug("getNextID: " + rootEntityName + " id: " + nextId);
      }
      return createKey(mapping, nextId);
    }
  }

  /**
   * Logging applies only to the generator registered as the database's or the global one, so other
   * instances stay quiet.
   */
  private boolean shouldLog() {
    return PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()
      && (this == DatabaseDependencies.getDatabase().getKeyGenerator()
          || this == DatabaseDependencies.getKeyGenerator());
  }

  /**
   * @see KeyGenerator#getNextIDRange
   */
  @Override
  public Key getNextIDRange(IEntityType mapping, int numIDs)
  {
    if(numIDs <= 0) {
      throw new IllegalArgumentException("numIDs expected to be positive, not " + numIDs);
    }
    String rootEntityName = mapping.getRootType().getRelativeName();

    // Before DAEMONS exactly numIDs ids are taken and nothing is cached, so no ranges are left
    // unused at that stage.
    if(InitTab.getInstance().getRunLevel().isEarlier(Runlevel.DAEMONS)) {
      // before the DAEMONS run level, allocate exactly numIDs directly from the allocator

      long firstKey = _allocator.allocateRange(mapping, numIDs);
      if(shouldLog()) {
        PLLoggerCategory.SERVER_CLUSTER.debug("getNextIDRange in maintenance got range of size "
                                   + numIDs + " for " + rootEntityName + " from allocator first ID is " + firstKey);
      }
      return createKey(mapping, firstKey);
    }

    Collection<KeyRange> keyRangesBySize = getKeyRanges(rootEntityName);
    synchronized(keyRangesBySize) {

      // first try to find an existing range with sufficient id's left and
      // get the first numIDs of the smallest such range.
      KeyRange smallestSufficientRange = null;
      if(shouldLog() && keyRangesBySize.size() == 0) {
        PLLoggerCategory.SERVER_CLUSTER.debug("getNextIDRange: No existing key ranges for type: " + rootEntityName);
      }
      for (KeyRange keyRange : keyRangesBySize) {
        // Only a range that can hand out all numIDs in a row qualifies, because the caller gets
        // [first, first + numIDs).
        if (keyRange.getRemaining() >= numIDs) {
          if (smallestSufficientRange == null ||
              keyRange.getRemaining() < smallestSufficientRange.getRemaining()) {
            smallestSufficientRange = keyRange;
          }
        }
      }
      if (smallestSufficientRange != null) {
        int remaining = smallestSufficientRange.getRemaining();
        long nextId = smallestSufficientRange.getNext();
        // Example: 100 remaining, next id 500, 30 requested: the caller gets 500..529 and the
        // range is reset to start at 530 with 70 left.
        int keysRemainingAfterRange = remaining - numIDs;
        if (keysRemainingAfterRange > 0) {
          smallestSufficientRange.reset(nextId + numIDs, keysRemainingAfterRange);
        }
        else {
          if(shouldLog()) {
            PLLoggerCategory.SERVER_CLUSTER.debug("getNextIDRange: Satisfy range for table: " + rootEntityName + " from existing range: [" + nextId + "-" + (nextId + remaining) + "]");
          }
          keyRangesBySize.remove(smallestSufficientRange);
        }

        return createKey(mapping, nextId);
      }
      // either make room by remembering this new KeyRange, or just return it without keeping it around.
      if (keyRangesBySize.size() >= MAX_KEY_RANGES) {
        if(shouldLog()) {
          PLLoggerCategory.SERVER_CLUSTER.debug("getNextIDRange: Full key ranges for table: " + rootEntityName + " forced to allocate: " + numIDs);
        }
        // too many to save: just allocate exactly numIDs to our caller.
        long firstKey = _allocator.allocateRange(mapping, numIDs);
        return createKey(mapping, firstKey);
      }
      // allocate more ids than the user requested if we prefer to allocate more
      int rangeSize = Math.max(getRangeSize(mapping), numIDs);
      if(shouldLog()) {
        PLLoggerCategory.SERVER_CLUSTER.debug("getNextIDRange: New range for table: " + rootEntityName + " need to allocate: " + numIDs + " allocating: " + rangeSize);
      }
      long firstKey = _allocator.allocateRange(mapping, rangeSize);
      // return the first numIDs of that range and keep the rest as a new KeyRange
      if(rangeSize > numIDs) {
        KeyRange allocatedRange = new KeyRange();
        allocatedRange.reset(firstKey + numIDs, rangeSize - numIDs);
        keyRangesBySize.add(allocatedRange);
      }
      if(shouldLog()) {
        PLLoggerCategory.SERVER_CLUSTER.debug("getNextIDRange: " + rootEntityName + " id: " + firstKey);
      }
      return createKey(mapping, firstKey);
    }
  }

  KeyRangeAllocator getAllocator() {
    return _allocator;
  }

  /**
   * Initialize the map of key ranges by table name. This must initialize collections
   * for ALL table names to which this key generator can allocate.
   * Because this method is invoked in the constructor, no methods called here should
   * call each other via virtual method calls,
   * or they might end up dependent on a constructor not being called yet.
   */
  protected void initKeyRanges(Map<String, Collection<KeyRange>> keyRangesByTableName) {
    // Only root types that are keyable get a set; subtypes share their root's entry.
    for (IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      if(type.getSupertype() == null) {
        if(InternalMethods.asIEntityTypeInternal(type).isKeyable()) {
          keyRangesByTableName.put(type.getRelativeName(), new HashSet<KeyRange>());
        }
      }
    }
  }

  /**
   * Retrieve the KeyRanges for a given table, and throw an IllegalStateException
   * if no such key ranges were initialized when this DistributedKeyGenerator was
   * created.
   */
  protected Collection<KeyRange> getKeyRanges(String entityName) {
    Collection<KeyRange> keyRanges = _keyRangesByRootEntityName.get(entityName);
    if (keyRanges == null) {
      throw new IllegalStateException("No key ranges for " + entityName);
    }
    return keyRanges;
  }

  /**
   * Hook method which allows subclasses to specialize creation of keys.
   */
   protected Key createKey(IEntityType mapping, long value) {
     return new Key(mapping, value);
   }

  /**
   * Returns the desired size of each range allocated for entities with the given root table.
   */
  private int getRangeSize(IEntityType type) {
    return _rangeSizeMap.getRangeSize(type);
  }
}
