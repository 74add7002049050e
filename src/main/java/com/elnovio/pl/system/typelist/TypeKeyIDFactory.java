package com.elnovio.pl.system.typelist;

import java.util.List;

/**
 * The returned list must match typeKeys in order and length, with IDs not already in existingIds.
 */
public interface TypeKeyIDFactory {

  /**
   * Assigns IDs to newly added TypeKeys.
   * @param typeKeys a List of TypeKeys
   * @param existingIds a TypeKeyIDMap of existing TypeKey IDs and codes.  This map can be examined by the factory
   * to determine which IDs have already been used.
   * @return a List of IDs corresponding to the given List of TypeKeys.
   */
  public List mintTypeKeyIDs(List typeKeys, TypeKeyIDMap existingIds);
}
