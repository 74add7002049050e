/*
 * Identifies an array's parent by an effective-dated key made of a branch id and a fixed id.
 * getIds reports both ids so the owning map can index this key under either one, and rekey
 * replaces whichever of the two matches. getParentIds asks the bundle's eff-dated map for every id
 * recorded under the key, and getParentBeans resolves those ids to beans. loadAllChildIds turns a
 * batch of these keys into a single backing-source query. Equality and hashing use only the
 * eff-dated key, which rekey changes.
 */
package com.elnovio.pl.system.bundle;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.elnovio.pl.system.entity.EffDatedKeyUtil;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDatedBase;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ArrayDeltaEffDatedKey extends ArrayDeltaKey {
  private EffDatedKey _parentEffDatedKey;

  protected ArrayDeltaEffDatedKey(EffDatedKey effDatedKey) {
    _parentEffDatedKey = effDatedKey;
  }

  @Override
  Set<Key> getIds() {
    Set<Key> ids = new HashSet<Key>();
    // Both ids go into the set, so rekeying or pruning through either the branch id or the fixed
    // id reaches this key.
    ids.add(_parentEffDatedKey.getBranchId());
    ids.add(_parentEffDatedKey.getFixedId());
    return ids;
  }

  @Override
  List<? extends KeyableBean> getParentBeans(Bundle bundle) {
    Set<Key> ids = getParentIds(bundle);
    List<EffDatedBase> beans = new ArrayList<EffDatedBase>(ids.size());
    for (Key id : ids) {
      // A null bean from the bundle passes the cast and is added as null; ArrayDeltaMap skips null
      // parent beans.
      beans.add((EffDatedBase) InternalMethods.asBundleInternal(bundle).getBeanInBundle(id));
    }
    return beans;
  }

  @Override
  Set<Key> getParentIds(Bundle bundle) {
    return ((EntityBundleImpl) bundle).getEffDatedMap().getIds(_parentEffDatedKey);
  }

  static Set<Key> loadAllChildIds(Set<ArrayDeltaEffDatedKey> keys, Bundle bundle, IArrayPropertyInfo array) {
    // Each key becomes its parent EffDatedKey, and the HashSet drops duplicates, so all parents
    // are loaded in one call. The per-parent child sets are then merged, so a child found under
    // two parents appears once.
    Map<EffDatedKey, Set<Key>> result = ((EntityBundleImpl) bundle).getBackingEntitySource().loadEffDatedArrayIds(Sets.newHashSet(Iterables.transform(keys, TO_PARENT_EFFDATED_KEY)), array);
    return Sets.newHashSet(Iterables.concat(result.values()));
  }

  private static final Function<ArrayDeltaEffDatedKey, EffDatedKey> TO_PARENT_EFFDATED_KEY = new Function<ArrayDeltaEffDatedKey, EffDatedKey>() {
    @Override
    public EffDatedKey apply(ArrayDeltaEffDatedKey key) {
      return key._parentEffDatedKey;
    }
  };

  @Override
  boolean isTemporary() {
    return EffDatedKeyUtil.isTemporary(_parentEffDatedKey);
  }

  @Override
  void rekey(Key oldId, Key newId) {
    // The branch check and the fixed-id check run independently, and the second one reads the key
    // the first may already have replaced; for example, (old, x) rekeyed from old to new becomes
    // (new, x).
    if (_parentEffDatedKey.getBranchId().equals(oldId)) {
      EffDatedKey newEffDatedKey = new EffDatedKey(newId, _parentEffDatedKey.getFixedId());
      if (ArrayDeltaMap.DEBUG)
        System.out.println("Rekey " + _parentEffDatedKey + " to " + newEffDatedKey);
      _parentEffDatedKey = newEffDatedKey;
    }
    if (_parentEffDatedKey.getFixedId().equals(oldId)) {
      EffDatedKey newEffDatedKey = new EffDatedKey(_parentEffDatedKey.getBranchId(), newId);
      if (ArrayDeltaMap.DEBUG)
        System.out.println("Rekey " + _parentEffDatedKey + " to " + newEffDatedKey);
      _parentEffDatedKey = newEffDatedKey;
    }
  }

  @Override
  public boolean equals(Object o) {
    // Since rekey changes this value, a key held in a hash map must be taken out before rekeying
    // and put back afterwards, as ArrayDeltaMap.rekey does.
    return this == o
           || o != null && getClass() == o.getClass() && _parentEffDatedKey.equals(((ArrayDeltaEffDatedKey) o)._parentEffDatedKey);
  }

  @Override
  public int hashCode() {
    return _parentEffDatedKey.hashCode();
  }

}
