/*
 * Shared single-link lookup for ChainableDBLinks. It builds the link's query, restricts the
 * query's primary table to the target and copies the resulting keys into an immutable set.
 */
package com.elnovio.pl.system.graph;

import com.google.common.collect.ImmutableSet;
import com.elnovio.pl.system.database.Query;

import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Key;

import java.util.Collections;
import java.util.Set;

class ChainableDBLinkUtil
{
  static Set<Key> getSourceIds(ChainableDBLink dbLink, Key target) {
    Set<Key> sourceIds;
    // A target whose type the link cannot reach returns an empty set without running a query.
    if (!dbLink.getTargetType().isAssignableFrom(target.getType())) {
      sourceIds = Collections.emptySet();
    }
    else {
      Query query = dbLink.initQuery();
      dbLink.restrictToTarget(query.getPrimaryTableObject(), target);
      IQueryBeanResult processor = query.getProcessor();
      sourceIds = ImmutableSet.copyOf(processor.keyIterator());
    }
    return sourceIds;
  }

  private ChainableDBLinkUtil() {
  }
}
