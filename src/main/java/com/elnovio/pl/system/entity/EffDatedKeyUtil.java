package com.elnovio.pl.system.entity;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;

public class EffDatedKeyUtil {

  private EffDatedKeyUtil() {
    // To prevent instantiation
  }

  public static boolean isBranch(EffDatedKey key) {
    // Whether a key is a branch depends only on the entity type of its fixed id.
    IEntityTypeInternal t = InternalMethods.asIEntityTypeInternal(key.getFixedId().getType());
    return t.isEffDatedBranch();
  }

  public static boolean isTemporary(EffDatedKey key) {
    // The key counts as temporary if either part is temporary.
    return key.getBranchId().isTemporary() || key.getFixedId().isTemporary();
  }

  /**
   * Creates a new EffDatedKey with the old Id replaced with the new Id. If no keys match the old key,
   * just returns the original key.
   */
  public static EffDatedKey rekey(EffDatedKey key, Key oldId, Key newId) {
    // Both parts are compared separately, so an id equal to both branch and fixed id replaces
    // both.
    boolean rekeyBranchId = key.getBranchId().equals(oldId);
    boolean rekeyFixedId = key.getFixedId().equals(oldId);
    if (rekeyBranchId || rekeyFixedId) {
      return new EffDatedKey(rekeyBranchId ? newId : key.getBranchId(), rekeyFixedId ? newId : key.getFixedId());
    }
    // The same instance is returned when nothing matches, so callers may compare by identity to
    // detect a change.
    return key;
  }

}
