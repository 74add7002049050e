package com.elnovio.pl.system.database;

import com.elnovio.pl.system.entity.VersionedKey;

import gw.api.database.BeanCacheControl;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Versionable;

/**
 * Utility object for doing various complicated finds that are used for the default version comparison logic.
 */
public interface VersionKeyFinder {
  /**
   * For each VersionKey, search the database by ID and include it in the result array if the version of the
   * matched entity is different from that of the given VersionKey, or if that entity no longer exists in
   * the database.
   */
  Versionable[] findCurrentConflictingVersionableBeans(VersionedKey[] toComparePafvas);
  /**
   * For each VersionKey, search the database by ID and include it in the result array if the version of the
   * matched bean is different from that of the given VersionKey, or if that bean no longer exists in
   * the database.
   */
  Versionable[] findCurrentConflictingVersionableBeans(VersionedKey[] versionedKeys, BeanCacheControl cacheControl);

  VersionedKey[] findVersionedKeys(Key[] beans);
}
