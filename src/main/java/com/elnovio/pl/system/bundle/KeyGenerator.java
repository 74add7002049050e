package com.elnovio.pl.system.bundle;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

/**
 * Provides methods to allocate ids for beans of a given entity type.
 */
public interface KeyGenerator {
  /**
   * Gets the next id to be used for some bean of the supplied type.
   * @param mapping the mapping for the table of the requested key.
   * @return a key whose value is guaranteed not to have been returned to any prior id requester for the same table.
   */
  
  Key getNextID(IEntityType mapping);

  /**
   * Allocate a sequential range of identifiers.
   * @param mapping The type for which a range should be allocated.
   * @param numIDs The number of identifiers to allocate.
   * @return The first identifier in the allocated range. The range is [id, id + numIDs).
   */
  
  Key getNextIDRange(IEntityType mapping, int numIDs);
}
