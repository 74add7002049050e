/*
 * Names the parent side of an array delta, either as a plain parent id or as an effective-dated
 * key. The static factories choose the subclass from the shape of the key or the bean.
 * loadChildIds splits a mixed batch by subclass and runs one batched load per kind. Subclasses
 * must support rekeying and report every raw id they contain, so the owning map can index them and
 * later find them again.
 */
package com.elnovio.pl.system.bundle;

import com.google.common.collect.Sets;
import com.elnovio.pl.system.entity.EffDatedKeyUtil;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;
import java.util.Set;

public abstract class ArrayDeltaKey {
  abstract void rekey(Key oldId, Key newId);

  abstract Set<Key> getIds();

  abstract Set<Key> getParentIds(Bundle bundle);

  abstract List<? extends KeyableBean> getParentBeans(Bundle bundle);

  abstract boolean isTemporary();

  /**
   * Keys of any other subclass are skipped. Each kind is loaded only when its batch is non-empty,
   * so no backing query is made with an empty set. The result is the union of both loads.
   */
  static Set<Key> loadChildIds(Iterable<ArrayDeltaKey> keys, EntityBundleImpl bundle, IArrayPropertyInfo array) {
    Set<Key> result = Sets.newHashSet();
    Set<ArrayDeltaEffDatedKey> arrayDeltaEffDatedKeys = Sets.newHashSet();
    Set<ArrayDeltaParentId> arrayDeltaParentIds = Sets.newHashSet();
    for (ArrayDeltaKey key : keys) {
      if (key instanceof ArrayDeltaEffDatedKey) {
        arrayDeltaEffDatedKeys.add((ArrayDeltaEffDatedKey) key);
      } else if (key instanceof ArrayDeltaParentId) {
        arrayDeltaParentIds.add((ArrayDeltaParentId) key);
      }
    }
    if (!arrayDeltaEffDatedKeys.isEmpty())
      result.addAll(ArrayDeltaEffDatedKey.loadAllChildIds(arrayDeltaEffDatedKeys, bundle, array));
    if (!arrayDeltaParentIds.isEmpty())
      result.addAll(ArrayDeltaParentId.loadAllChildIds(arrayDeltaParentIds, bundle, array));

    return result;
  }

  public static ArrayDeltaKey createKey(Key id) {
    return new ArrayDeltaParentId(id);
  }

  /**
   * A branch key collapses to a plain parent id for its branch id, so it compares equal to
   * createKey(key.getBranchId()).
   */
  public static ArrayDeltaKey createKey(EffDatedKey key) {
    // if the key is branch make simple parent id case - create ArrayDeltaEffDatedKey otherwise
    return EffDatedKeyUtil.isBranch(key)
        ? new ArrayDeltaParentId(key.getBranchId())
        : new ArrayDeltaEffDatedKey(key);
  }

  /**
   * An eff-dated owner uses its full eff-dated key, without the branch collapse that
   * createKey(EffDatedKey) applies.
   */
  public static ArrayDeltaKey createKeyFromOwner(KeyableBean owner) {
    if (owner instanceof EffDated) {
      EffDated base = (EffDated) owner;
      return new ArrayDeltaEffDatedKey(base.getEffDatedKey());
    } else {
      return new ArrayDeltaParentId(owner.getID());
    }
  }

  /**
   * The eff-dated form needs both an eff-dated child and an eff-dated owner type; it pairs the
   * child's branch id with the owner id as the fixed id, so a child on branch B pointing at owner
   * O gives (B, O).
   */
  public static ArrayDeltaKey createKeyFromChild(KeyableBean child, Key ownerId) {
    if (child instanceof EffDated
        && InternalMethods.asIEntityTypeInternal(ownerId.getType()).isEffDated()) {
      EffDated bean = (EffDated) child;
      return new ArrayDeltaEffDatedKey(new EffDatedKey(InternalMethods.asEffDatedInternal(bean).getBranchId(), ownerId));
    }
    return new ArrayDeltaParentId(ownerId);
  }
}
