/*
 * Overlap table implementation whose constructor hands the owning OverlapTable straight to the
 * generated stub.
 */
package com.elnovio.pl.domain.archiving.impl;

import com.elnovio.pl.domain.archiving.gen.OverlapTableStub;

import gw.pl.archiving.entity.OverlapTable;

public class OverlapTableImpl extends OverlapTableStub implements OverlapTableInternal {

  public OverlapTableImpl(OverlapTable owner) {
    super(owner);
  }

}
