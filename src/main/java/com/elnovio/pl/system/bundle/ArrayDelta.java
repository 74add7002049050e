package com.elnovio.pl.system.bundle;

import com.elnovio.commons.collections.FastOrderedSet;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Key;

import java.util.HashSet;
import java.util.Set;

/**
 * Pending membership changes of one array on one parent key. An element id is never in both the
 * added and removed sets; an add cancels a pending remove and a remove cancels a pending add.
 */
class ArrayDelta {
  private ArrayDeltaKey _parentKey;
  private IArrayPropertyInfo _array;
  private FastOrderedSet<Key> _addedIds;
  private Set<Key> _removedIds;

  ArrayDelta(ArrayDeltaKey parentId, IArrayPropertyInfo array) {
    _parentKey = parentId;
    _array = array;
    _addedIds = new FastOrderedSet<Key>();
    _removedIds = new HashSet<Key>();
  }

  public Set<Key> getAddedIds() {
    return _addedIds;
  }

  public Set<Key> getRemovedIds() {
    return _removedIds;
  }

  public ArrayDeltaKey getParentKey() {
    return _parentKey;
  }

  public IArrayPropertyInfo getArray() {
    return _array;
  }

  public boolean isEmpty() {
    return getAddedIds().isEmpty() && getRemovedIds().isEmpty();
  }

  /**
   * @return true if this was the first delta for this elementId, otherwise false
   */
  boolean add(Key elementId) {
    // An add after a pending remove restores the original membership, so both entries disappear
    // instead of recording an add.
    if (!_removedIds.remove(elementId)) {
      // didn't remove an element from the existing array;
      // safe to add to added ids
      if (!_addedIds.add(elementId)) {
        throw new IllegalArgumentException(elementId + " already belongs to added set?");
      }
      // this is the first delta for this key
      return true;
    }
    // false tells the caller the element's last change here was cancelled and the delta no longer
    // references it.
    return false;
  }

  /**
   * @return true if this was the first delta for this elementId, otherwise false
   */
  boolean remove(Key elementId) {
    // A remove after a pending add undoes it, so the element ends up in neither set.
    if (!_addedIds.remove(elementId)) {
      // wasn't among the added ids;
      // safe to add to removed ids
      if (!_removedIds.add(elementId)) {
        throw new IllegalArgumentException(elementId + " already belongs to removed set?");
      }
      // this is the first delta for this key
      return true;
    }
    return false;
  }

  /**
   * Moves a pending entry from oldId to newId; throws if newId is already recorded or oldId was
   * somehow in both sets.
   */
  void rekey(Key oldId, Key newId) {
    if (_addedIds.remove(oldId)) {
      if (!_addedIds.add(newId)) {
        throw new IllegalArgumentException(oldId + " already belongs to added set?");
      }
      if (_removedIds.remove(oldId)) {
        throw new IllegalArgumentException(oldId + " in added and removed?");
      }
    }
    if (_removedIds.remove(oldId)) {
      if (!_removedIds.add(newId)) {
        throw new IllegalArgumentException(oldId + " already belongs to removed set?");
      }
    }
  }

  /**
   * Precondition: elementId is in one of the two sets, otherwise this throws.
   */
  void evict(Key elementId) {
    if (!_addedIds.remove(elementId) && !_removedIds.remove(elementId)) {
      throw new IllegalArgumentException(elementId + " does not belong to added or removed?");
    }
  }

  /**
   * Called by ArrayDeltaMap after the key's hash changed during a rekey.
   */
  void setParentKey(ArrayDeltaKey parentKey) {
    _parentKey = parentKey;
  }
}
