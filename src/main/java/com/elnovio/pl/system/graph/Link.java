package com.elnovio.pl.system.graph;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Set;

/**
 * An edge from a source ("far") entity to a target ("near") entity, followed backwards from target
 * to source.
 */
public interface Link
{
  /**
   * Returns the set of source Keys (that is, "far" Keys) for the given target Key (i.e. "near" Key).  The results may-
   * or may-not-include the target-key, depending on the link implementation.
   */
  Set getSourceIds(Key target);

  /**
   * Returns the set of source Keys (that is, "far" Keys)
   * for the given target Bean (i.e. "near" Key) trying to use keys from the bundle if possible.  The results may- or
   * may-not-include the target-key, depending on the link implementation.
   */
  Set getSourceIdsFromBundleIfPossible(KeyableBean target);

  /**
   * Returns the type of the source entity (i.e. the type of the "far" entity)
   */
  IEntityType getSourceType();

  /**
   * Returns the type of the target entity (i.e. the type of the "near" entity)
   */
  IEntityType getTargetType();

  /**
   * The property the link is built from; equality of links depends on it.
   */
  IEntityPropertyInfo getLinkData();
}
