/*
 * Identifies an array's parent by one plain Key. getIds and getParentIds each build a fresh
 * one-element set of that id, and getParentBeans returns a one-element list with the bean the
 * bundle gives for it. loadAllChildIds batches many such parents into one backing-source query.
 * Equality and hashing use only the id, so two instances for the same parent share one map entry,
 * and rekeying changes the hash.
 */
package com.elnovio.pl.system.bundle;

import com.google.common.collect.Sets;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ArrayDeltaParentId extends ArrayDeltaKey {
  private Key _parentId;

  protected ArrayDeltaParentId(Key parentId) {
    _parentId = parentId;
  }

  @Override
  List<? extends KeyableBean> getParentBeans(Bundle bundle) {
    // The list always has exactly one element: whatever the bundle returns for the id.
    return Collections.singletonList(InternalMethods.asBundleInternal(bundle).getBeanInBundle(_parentId));
  }

  @Override
  void rekey(Key oldId, Key newId) {
    // The key changes only when the id matches; other ids leave it untouched.
    if (_parentId.equals(oldId)) {
      if (ArrayDeltaMap.DEBUG)
        System.out.println("Rekey " + oldId + " to " + newId);
      _parentId = newId;
    }
  }

  @Override
  Set<Key> getIds() {
    Set<Key> ids = new HashSet<Key>();
    ids.add(_parentId);
    return ids;
  }

  @Override
  Set<Key> getParentIds(Bundle bundle) {
    Set<Key> ids = new HashSet<Key>();
    ids.add(_parentId);
    return ids;
  }

  /**
   * Distinct parent ids are collected, loaded in one call, and the per-parent child sets are
   * merged into one set.
   */
  static Set<Key> loadAllChildIds(Set<ArrayDeltaParentId> keys, Bundle bundle, IArrayPropertyInfo array) {
    final Map<Key, Set<Key>> childIds = ((EntityBundleImpl) bundle).getBackingEntitySource().loadArrayIds(parentIds(keys), array);
    Set<Key> result = Sets.newHashSet();
    for (Set<Key> keySet : childIds.values()) {
      result.addAll(keySet);
    }
    return result;
  }

  private static Set<Key> parentIds(Set<ArrayDeltaParentId> keys) {
    Set<Key> result = new HashSet<Key>(keys.size());
    for (ArrayDeltaParentId key : keys) {
      result.add(key._parentId);
    }
    return result;
  }

  @Override
  boolean isTemporary() {
    // Temporariness is decided entirely by the parent Key itself.
    return _parentId.isTemporary();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ArrayDeltaParentId that = (ArrayDeltaParentId) o;

    if (!_parentId.equals(that._parentId)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return _parentId.hashCode();
  }
}
