/*
 * Concrete GenericGroupDataDist class whose one addition returns its count dists sorted by
 * ascending group size.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.GenericGroupDataDistStub;

import gw.pl.database.entity.GenericGroupCountDataDist;

import java.util.Arrays;
import java.util.Comparator;

public class GenericGroupDataDistImpl extends GenericGroupDataDistStub
    implements GenericGroupDataDistInternal {

  public GenericGroupCountDataDist[] getGenericGroupCountDataDistsOrderedBySize() {
    GenericGroupCountDataDist[] vgcs = getGenericGroupCountDataDists();
    // Sorts the fetched array in place with a stable sort, so equal group sizes keep their fetched
    // order; a null size throws.
    Arrays.sort(vgcs, new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((GenericGroupCountDataDist)o1).getGroupSize().compareTo(((GenericGroupCountDataDist)o2).getGroupSize());
      }
    });
    return vgcs;
  }

}
