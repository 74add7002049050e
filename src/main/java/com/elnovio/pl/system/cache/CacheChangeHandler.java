/*
 * Receives the cache updates that CacheChangeBatch.applyToCache passes to each CacheChange:
 * evictions by versioned key or branch key, and additions or removals of element IDs in array and
 * effective-dated ID sets, keyed by an owner or a branch key.
 */
package com.elnovio.pl.system.cache;

import com.elnovio.pl.system.entity.VersionedKey;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;

public interface CacheChangeHandler
{
  void evictBeanIfVersionOld( VersionedKey key );

  void evictBranch( Key key );

  void addArrayId( Key owner, IArrayPropertyInfo array, Key elementId );

  void removeArrayId( Key owner, IArrayPropertyInfo array, Key elementId );

  void addEffDatedArrayId(EffDatedKey effDatedKey, IArrayPropertyInfo array, Key elementId);

  void removeEffDatedArrayId(EffDatedKey effDatedKey, IArrayPropertyInfo array, Key elementId);

  void addEffDatedId( EffDatedKey effDatedKey, Key slice );

  void removeEffDatedId(EffDatedKey effDatedKey, Key slice);
}
