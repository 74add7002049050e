package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.GenericGroupDataDistInternalStubI;

import gw.pl.database.entity.GenericGroupCountDataDist;
import gw.pl.database.entity.GenericGroupDataDist;

/**
 * Internal view of the generic group data distribution, adding a size-ordered accessor to the
 * public entity interface.
 */
public interface GenericGroupDataDistInternal extends GenericGroupDataDistInternalStubI, GenericGroupDataDist {

  /**
   * Returns all GenericGroupCountDataDists for the GenericGroup, sorted by group size.
   * @return all GenericGroupCountDataDists for the GenericGroup.
   */
  GenericGroupCountDataDist[] getGenericGroupCountDataDistsOrderedBySize();
}
