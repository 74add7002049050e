package com.elnovio.pl.system.entity;

import gw.pl.persistence.core.Key;

import java.io.Serializable;

/**
 * A EffDatedBranchEvictionKey is a key used to evict a branch of a bitemporal entity graph from the cache.
 * The branch is identified by the key of its root.
 */
public class EffDatedBranchEvictionKey extends VersionedKey implements Serializable {
  /**
   * Create the key instance.
   * <p/>
   *
   * @param id      This is the key that identifies bean root object of the bitemporal graph, specifically, this is the fixed id.
   */
  public EffDatedBranchEvictionKey(Key id) {
    // No version is given, only the root's fixed id.
    super(id);
  }
}
