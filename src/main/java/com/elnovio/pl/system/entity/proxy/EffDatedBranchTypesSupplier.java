/*
 * Collects the entity types relevant to a branch: the types the branch reports as referencing it
 * in the database, plus the root type of each id the bundle's effective-dated map holds for that
 * branch. Each get() recomputes, and the HashSet drops duplicate types.
 */
package com.elnovio.pl.system.entity.proxy;

import com.google.common.base.Supplier;
import com.google.common.collect.Iterables;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

import java.util.HashSet;
import java.util.Set;

class EffDatedBranchTypesSupplier implements Supplier<Set<IEntityType>> {
  private final EffDatedBranchProxy _branch;

  public EffDatedBranchTypesSupplier(EffDatedBranchProxy branch) {
    _branch = branch;
  }

  @Override
  public Set<IEntityType> get() {
    HashSet<IEntityType> types = new HashSet<IEntityType>();
    Iterables.addAll(types, _branch.getReferencingTypesInDB());
    for (Key effDatedId : ((EntityBundleImpl) _branch.getBundle()).getEffDatedMap().getAllIdsForBranch(_branch.getID())) {
      types.add(effDatedId.getRootType());
    }
    return types;
  }
}
