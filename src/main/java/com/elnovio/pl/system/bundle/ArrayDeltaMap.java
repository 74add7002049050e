/*
 * Tracks, for each parent key and each array property, which child ids have been added to or
 * removed from that array. Three indexes are kept in step: the primary map from parent key and
 * array to delta, a reverse map from each child id to the deltas that mention it, and a map from
 * each raw id to the parent keys containing it. Link changes enter through updateAllDeltas and
 * handleArrayChange, which create deltas on demand, record adds and removes, and prune deltas once
 * they empty. rekey and evictFromDeltas keep all three indexes consistent when ids change or beans
 * leave.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityTypeInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ArrayDeltaMap {

  /**
   * When true, link changes and parent-key rekeys are printed to standard output, here and in the
   * key classes.
   */
  public static boolean DEBUG = false;

  /**
   * Primary index: parent key, then array property, to the delta holding that parent's added and
   * removed child ids.
   */
  private Map<ArrayDeltaKey, Map<IArrayPropertyInfo, ArrayDelta>> _deltasByKeyAndArray;
  /**
   * Reverse index from a child id to every delta whose added or removed set currently holds it.
   */
  private Map<Key, List<ArrayDelta>> _deltasByElementId;
  /**
   * Index from each raw id returned by ArrayDeltaKey.getIds to the parent keys built from it;
   * rekey uses it to find keys that embed an old id.
   */
  private Map<Key, Set<ArrayDeltaKey>> _keysById;
  /**
   * While true, handleArrayChange records nothing; clear and clearDeltasForPeristentBeans reset it
   * to false.
   */
  private boolean _ignoreChanges;
  private Runnable _changeCallback;

  public ArrayDeltaMap(Runnable changeCallback) {
    _deltasByKeyAndArray = new HashMap<ArrayDeltaKey, Map<IArrayPropertyInfo, ArrayDelta>>(2);
    _deltasByElementId = new HashMap<Key, List<ArrayDelta>>(2);
    _keysById = new HashMap<Key, Set<ArrayDeltaKey>>(2);
    _ignoreChanges = false;
    _changeCallback = changeCallback;
  }


  public void clearDeltasForPeristentBeans(EntityBundleImpl owningBundle) {
    // The parent pass runs first and strips persistable child ids out of the delta sets in place;
    // the child pass then drops reverse-index entries for persistable or missing children.
    clearPeristentTypesForParents(owningBundle);
    clearPeristentTypesForChildren(owningBundle);
    _ignoreChanges = false;
    _changeCallback.run();
  }

  /**
   * Only looks up and never creates, returning null when the parent or the array has no delta.
   */
  public ArrayDelta getArrayDelta(ArrayDeltaKey parentId, IArrayPropertyInfo array) {
    ArrayDelta delta = null;
    Map<IArrayPropertyInfo, ArrayDelta> deltasByArray = _deltasByKeyAndArray.get(parentId);
    if (deltasByArray != null) {
      delta = deltasByArray.get(array);
    }
    return delta;
  }


  public List getAllArrayDeltas() {
    List<ArrayDelta> deltas = new ArrayList<ArrayDelta>();
    for (Map<IArrayPropertyInfo, ArrayDelta> deltasByArray : _deltasByKeyAndArray.values()) {
      deltas.addAll(deltasByArray.values());
    }
    return deltas;
  }

  @SuppressWarnings({"UnusedDeclaration"})
  void clear() {
    _deltasByKeyAndArray.clear();
    _deltasByElementId.clear();
    _keysById.clear();
    _ignoreChanges = false;
    _changeCallback.run();
  }

  /**
   * Reads the child's current link value as its new parent, then for each associated array whose
   * component type accepts the child, records an add under the new parent and a remove under the
   * old one. A false return from add or remove means an opposite earlier change was cancelled, so
   * the reverse entry is dropped and the delta may be pruned. For example, moving a child from P
   * to Q records an add on Q and a remove on P; moving it back cancels both, and both deltas are
   * pruned.
   */
  void handleArrayChange(ILinkPropertyInfo linkInfo, KeyableBean child, Key oldParentId) {
    if (_ignoreChanges) {
      return;
    }
    Key newParentId = (Key) InternalMethods.asKeyableBeanInternal(child).getRawFieldValue(linkInfo);
    boolean anythingChanged = false;
    List<? extends IArrayPropertyInfo> arrays = InternalMethods.asILinkPropInfoInternal(linkInfo).getAssociatedArrays();
    for (IArrayPropertyInfo array : arrays) {
      if (InternalMethods.asIArrayPropInfoInternal(array).getComponentEntityType().isAssignableFrom(child.getIntrinsicType())) {
        if (DEBUG) {
          System.out.println("Change " + linkInfo + " on " + child.getID() + " from " + oldParentId + " to " + newParentId);
        }
        if (newParentId != null) {
          Key elementId = child.getID();
          ArrayDelta delta = getOrCreateArrayDelta(ArrayDeltaKey.createKeyFromChild(child, newParentId), array);
          if (delta.add(elementId)) {
            // first delta for this key
            addToDelta(elementId, delta);
          } else {
            removeFromDelta(elementId, delta);
          }
          anythingChanged = true;
        }
        // The remove side runs only when the parent actually changed; when the old and new parents
        // are equal, only the add side runs.
        if (oldParentId != null && !oldParentId.equals(newParentId)) {
          Key elementId = child.getID();
          ArrayDelta delta = getOrCreateArrayDelta(ArrayDeltaKey.createKeyFromChild(child, oldParentId), array);
          if (delta.remove(elementId)) {
            // first delta for this key
            addToDelta(elementId, delta);
          } else {
            removeFromDelta(elementId, delta);
          }
          anythingChanged = true;
        }
      }
    }

    if (anythingChanged) {
      _changeCallback.run();
    }
  }

  void updateAllDeltas(KeyableBean child) {
    updateAllDeltas(child, false);
  }

  /**
   * With force, both the any-field-changed check and the per-key change check are skipped, so
   * every array foreign key is replayed using its original value as the old parent.
   */
  void updateAllDeltas(final KeyableBean child, boolean force) {
    if (force || ((BeanProxy) child).isAnyLocalFieldChanged()) {
      final List<ILinkPropertyInfo> fks = ((IEntityTypeInfo) child.getIntrinsicType().getTypeInfo()).getCachedArrayForeignKeysInDMFile();
      for (ILinkPropertyInfo fk : fks) {
        if (force || child.isFieldChanged(fk)) {
          Key oldParentId = (Key) child.getOriginalValue(fk);
          handleArrayChange(fk, child, oldParentId);
        }
      }
    }
  }

  void evictFromDeltas(Key elementId) {
    boolean anythingChanged = false;
    // Each delta listed for the element is evicted and pruned if emptied. evict throws when a
    // delta holds neither copy of the id, so the reverse index must match the delta sets.
    List<ArrayDelta> deltas = _deltasByElementId.remove(elementId);
    if (deltas != null) {
      for (ArrayDelta delta : deltas) {
        delta.evict(elementId);
        removeDeltaIfEmpty(delta);
        anythingChanged = true;
      }
    }
    if (anythingChanged) {
      _changeCallback.run();
    }
  }

  void rekey(Key oldId, Key newId) {
    // Parent keys that embed oldId are rekeyed in place, stored again under their new hash, and
    // indexed under newId; their deltas get the key again through setParentKey. Then each delta
    // that holds oldId as a child renames it, and the reverse-index list moves to newId.
    Set<ArrayDeltaKey> keys = _keysById.remove(oldId);
    if (keys != null) {
      for (ArrayDeltaKey key : keys) {
        // the key's hash changes when rekeyed, so take it out of the map and put it back afterwards
        Map<IArrayPropertyInfo, ArrayDelta> deltasByArray = _deltasByKeyAndArray.remove(key);
        key.rekey(oldId, newId);
        for (ArrayDelta delta : deltasByArray.values()) {
          delta.setParentKey(key);
        }
        _deltasByKeyAndArray.put(key, deltasByArray);
        addKey(newId, key);
      }
    }
    List<ArrayDelta> deltas = _deltasByElementId.remove(oldId);
    if (deltas != null) {
      for (ArrayDelta delta : deltas) {
        delta.rekey(oldId, newId);
      }
      _deltasByElementId.put(newId, deltas);
    }
  }

  void setIgnoreChanges(boolean ignoreChanges) {
    _ignoreChanges = ignoreChanges;
  }

  /**
   * A parent entry is kept whole if any of its resolved parent beans exists and cannot be
   * persisted. Otherwise persistable children are stripped from every delta, and the whole entry
   * is removed through the iterator only when no non-persistable child remained.
   */
  private void clearPeristentTypesForParents(EntityBundleImpl owningBundle) {
    Iterator<ArrayDeltaKey> i = _deltasByKeyAndArray.keySet().iterator();
    while (i.hasNext()) {
      ArrayDeltaKey key = i.next();
      final List<? extends KeyableBean> beans = key.getParentBeans(owningBundle);
      boolean canRemove = true;
      for (KeyableBean bean : beans) {
        if (bean != null && !InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase()) {
          canRemove = false;
          break;
        }
      }
      if (canRemove) {
        final Map<IArrayPropertyInfo, ArrayDelta> deltasByArray = _deltasByKeyAndArray.get(key);
        if (deltasByArray != null) {
          for (ArrayDelta delta : deltasByArray.values()) {
            // The &= operator does not short-circuit, so both sets are always stripped even after
            // an earlier false.
            canRemove &= removePersistableChildren(delta.getAddedIds(), owningBundle);
            canRemove &= removePersistableChildren(delta.getRemovedIds(), owningBundle);
          }
          if (canRemove) {
            i.remove();
          }
        }
      }
    }
  }

  /**
   * Removes every persistable child; false means a non-persistable one was kept.
   */
  private boolean removePersistableChildren(Set<Key> itemsToConsider, EntityBundleImpl owningBundle) {
    boolean canRemove = true;
    Iterator<Key> i = itemsToConsider.iterator();
    while (i.hasNext()) {
      Key childKey = i.next();
      final KeyableBean childBean = owningBundle.getBeanInBundle(childKey);
      // A child that is missing from the bundle counts as persistable and is removed.
      if (childBean == null || InternalMethods.asKeyableBeanInternal(childBean).canPersistToDatabase()) {
        i.remove();
      } else {
        canRemove = false;
      }
    }
    return canRemove;
  }

  private void clearPeristentTypesForChildren(EntityBundleImpl owningBundle) {
    Iterator iterator = _deltasByElementId.keySet().iterator();
    while (iterator.hasNext()) {
      Key key = (Key) iterator.next();
      final KeyableBean bean = owningBundle.getBeanInBundle(key);
      // a bean that is not in the bundle is treated as persistent
      if (bean == null || InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase()) {
        iterator.remove();
      }
    }
  }

  /**
   * Called after a cancelled add or remove, which has already taken the id out of both sets of
   * this delta. The element's list is dropped once it is empty, and then the delta is pruned if it
   * holds nothing.
   */
  private void removeFromDelta(Key elementId, ArrayDelta delta) {
    List<ArrayDelta> deltas = _deltasByElementId.get(elementId);
    deltas.remove(delta);
    if (deltas.isEmpty()) {
      _deltasByElementId.remove(elementId);
    }
    removeDeltaIfEmpty(delta);
  }

  /**
   * Pruning cascades: the delta leaves its per-array map, then the parent entry goes once no
   * arrays remain, and finally the parent key is unindexed from each of its ids, dropping any sets
   * that become empty.
   */
  private void removeDeltaIfEmpty(ArrayDelta delta) {
    if (delta.isEmpty()) {
      ArrayDeltaKey parentKey = delta.getParentKey();
      Map<IArrayPropertyInfo, ArrayDelta> deltasByArray = _deltasByKeyAndArray.get(parentKey);
      deltasByArray.remove(delta.getArray());
      if (deltasByArray.isEmpty()) {
        _deltasByKeyAndArray.remove(parentKey);
        for (Key id : parentKey.getIds()) {
          Set<ArrayDeltaKey> keys = _keysById.get(id);
          keys.remove(parentKey);
          if (keys.isEmpty()) {
            _keysById.remove(id);
          }
        }
      }
    }
  }

  /**
   * A delta is appended only when add or remove reports a first change for the element, so each
   * delta appears in an element's list only while it holds that element.
   */
  private void addToDelta(Key elementId, ArrayDelta delta) {
    List<ArrayDelta> deltas = _deltasByElementId.get(elementId);
    if (deltas == null) {
      deltas = new ArrayList<ArrayDelta>();
      _deltasByElementId.put(elementId, deltas);
    }
    deltas.add(delta);
  }

  /**
   * The per-array map and the delta are both created lazily, and the parent key is indexed under
   * each of its ids only when a new delta is made.
   */
  private ArrayDelta getOrCreateArrayDelta(ArrayDeltaKey parentId, IArrayPropertyInfo array) {
    Map<IArrayPropertyInfo, ArrayDelta> deltasByArray = _deltasByKeyAndArray.get(parentId);
    if (deltasByArray == null) {
      deltasByArray = new HashMap<IArrayPropertyInfo, ArrayDelta>();
      _deltasByKeyAndArray.put(parentId, deltasByArray);
    }
    ArrayDelta delta = deltasByArray.get(array);
    if (delta == null) {
      delta = new ArrayDelta(parentId, array);
      deltasByArray.put(array, delta);
      for (Key id : parentId.getIds()) {
        addKey(id, parentId);
      }
    }
    return delta;
  }

  private void addKey(Key id, ArrayDeltaKey parentId) {
    Set<ArrayDeltaKey> keys = _keysById.get(id);
    if (keys == null) {
      keys = new HashSet<ArrayDeltaKey>(2);
      _keysById.put(id, keys);
    }
    keys.add(parentId);
  }
}
