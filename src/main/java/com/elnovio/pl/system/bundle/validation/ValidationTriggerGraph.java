package com.elnovio.pl.system.bundle.validation;

import com.elnovio.pl.system.graph.Chain;

import gw.entity.IEntityType;

import java.util.List;

/**
 * Source of the entity graph paths used to find which top level beans must be revalidated when a
 * bean of some type changes.
 */
public interface ValidationTriggerGraph {
  /**
   * Get all of the paths that lead from an instance of rootTriggerType to its top level objects.
   *
   * @return list of Chain instances from the entity graph
   */
  public List<Chain> getChainsToTopLevelObjects(IEntityType rootTriggerType);
}
