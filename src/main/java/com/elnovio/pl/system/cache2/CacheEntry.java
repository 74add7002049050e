package com.elnovio.pl.system.cache2;

import com.google.common.collect.ImmutableSet;
import com.elnovio.pl.system.entity.proxy.EntityRow;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An entry within the cache; the key will be the cache key itself and
 * the value will be the entity instance (or other class if queries).
 * There will also be a pointer to the next entry for the stacking
 * purposes.
 *
 */
final class CacheEntry extends CDLLNode {

  /**
   * Estimated overhead of a CacheEntry instance, in bytes.
   */
  static final int CACHE_ENTRY_OVERHEAD = 104;

  /**
   * Estimated overhead of the array values map, in bytes.
   */
  private static final int HASH_MAP_OVERHEAD = 56;

  /**
   * Estimated overhead of one entry of the array values map, in bytes.
   */
  private static final int MAP_ENTRY_OVERHEAD = 44;

  /**
   * Estimated overhead of a set of keys, in bytes.
   */
  private static final int HASH_SET_OVERHEAD = 80;

  /**
   * The low 16 bits of _field hold other data and bits 16-23 hold the age; the two masks keep them
   * apart.
   */
  private static final int OTHER_DATA_MASK = 0x0000FFFF;
  private static final int AGE_MASK = 0x00FF0000;

  private final Object _key;
  private Object _value;
  private ConcurrentHashMap<IArrayPropertyInfo, ImmutableSet<Key>> _arrayValues;
  private int _size;

  /**
   * Constructor
   *
   * @param key the key into the cache
   * @param value the value
   */
  CacheEntry(Object key, Object value) {
    ArgCheck.nonNull(key, "key");
    _key = key;
    setValue (value);
  }

  public final Object getKey() {
    return _key;
  }

  public final Object getValue(ICacheClockTicker clock) {
    // Each read touches the entry on the clock before returning, so hits count as use.
    touchForRead(clock);
    return _value;
  }

  public final Set<Key> getArrayValue(IArrayPropertyInfo arrayPropertyInfo, ICacheClockTicker clock) {
    touchForRead(clock);
    if (_arrayValues == null) {
      return null;
    } else {
      return _arrayValues.get(arrayPropertyInfo);
    }
  }

  public final void updateValue(Object value, ICacheClockTicker clock) {
    touchForUpdate(clock);
    setValue(value);
  }

  private void setValue(Object value) {
    _value = value;
    // Setting a scalar value resets the size to the value alone, so array values already stored
    // are not counted until the next array update.
    _size = SizeOfUtil.wordAlignSize(CACHE_ENTRY_OVERHEAD + computeSizeOfValue());
  }

  public final void updateValue(IArrayPropertyInfo arrayPropertyInfo, Set<Key> array, ICacheClockTicker clock) {
    touchForUpdate(clock);
    if (_arrayValues == null) {
      _arrayValues = new ConcurrentHashMap<IArrayPropertyInfo, ImmutableSet<Key>>();
    }
    // The array is copied into an immutable set, so later changes to the caller's set have no
    // effect on the cache.
    _arrayValues.put(arrayPropertyInfo, ImmutableSet.copyOf(array));

    //yes, we are not accounting for the key array property, but we shouldn't have too many/allow too many
    _size = SizeOfUtil.wordAlignSize(CACHE_ENTRY_OVERHEAD + computeSizeOfValueAndMap());
  }

  public final int getSize() {
    return _size;
  }

  private int computeSizeOfValueAndMap() {
    int size = computeSizeOfValue();
    size += computeSizeOfMap();
    return size;
  }

  private int computeSizeOfValue() {
    if (_value == null) {
      return 0;
    } else {
        if (_value instanceof EntityRow) {
            EntityRow row = (EntityRow) _value;
            return row.computeSize();
        } else if (_value instanceof Set) {
            Set<Key> set = (Set<Key>) _value;
            return computeSizeOfSet(set);
        } else if (_value instanceof String) {
            return SizeOfUtil.sizeOf((String) _value);
        } else {
            // An unknown value type is logged and its size is given as -1, so the stored size is 1
            // byte less than the overhead before alignment.
            PLLoggerCategory.GLOBAL_CACHE.error("Unknown type; can't compute size: " + _value.getClass());
        }
    }
    //unknown, unsupported type
    return -1;
  }

  private int computeSizeOfMap() {
    if (_arrayValues == null) {
      return 0;
    } else {
      int size = HASH_MAP_OVERHEAD;
      for (final Set<Key> set : _arrayValues.values()) {
        size += MAP_ENTRY_OVERHEAD + computeSizeOfSet(set);
      }
      return SizeOfUtil.wordAlignSize(size);
    }
  }

  private static int computeSizeOfSet(Set<Key> set) {
    if (set == null) {
      return 0;
    } else {
      //84 bytes estimated per key in the set
      return SizeOfUtil.wordAlignSize(HASH_SET_OVERHEAD + set.size() * 84);
    }
  }

  /*
   * The age is kept in bits 16-23 of _field.
   */
  protected final byte getAge() {
    return (byte) ((_field & AGE_MASK) >> 16);
  }

  protected final void setAge(byte age) {
    // The byte is widened as unsigned so a negative age cannot spill sign bits into the high bits
    // of _field.
    int i = getByteAsUnsigned(age);
    // Bits above 23 are cleared here, because only the other-data bits are kept.
    _field = i << 16 | (_field & OTHER_DATA_MASK);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    CacheEntry that = (CacheEntry) o;

    if (_arrayValues != null ? !_arrayValues.equals(that._arrayValues) : that._arrayValues != null) {
      return false;
    }
    if (!_key.equals(that._key)) {
      return false;
    }
    // _value is dereferenced without a null check, so this and hashCode need a non-null value.
    if (!_value.equals(that._value)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = _key.hashCode();
    result = 31 * result + _value.hashCode();
    result = 31 * result + (_arrayValues != null ? _arrayValues.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CacheEntry{" +
        "_key=" + _key +
        ", _value=" + _value +
        '}';
  }
}
