/*
 * Joins the internal stub interface with the public ArrayDataDist type and exposes the two sorted
 * pair views.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.ArrayDataDistInternalStubI;

import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.ArraySizeCntDD;

public interface ArrayDataDistInternal
  extends ArrayDataDistInternalStubI, ArrayDataDist
{
  public ArraySizeCntDD[] getPairsSortedBySizeAscending();

  public ArraySizeCntDD[] getPairsSortedByCountDescending();
}
