/*
 * Provides two sorted views of this entity's ArraySizeCntDD pairs, one by size ascending and one
 * by count descending.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.ArrayDataDistStub;

import gw.pl.database.entity.ArraySizeCntDD;

import java.util.Arrays;
import java.util.Comparator;

public class ArrayDataDistImpl
  extends ArrayDataDistStub
  implements ArrayDataDistInternal
{
  public ArraySizeCntDD[] getPairsSortedBySizeAscending()
  {
    // Arrays.sort reorders the exact array the getter returned and then hands back that same
    // array; no copy is made here.
    ArraySizeCntDD[] arrayPairs = getArraySizeCntDDs();
    Arrays.sort(arrayPairs, new Comparator() { public int compare(Object arraySizeCntDD, Object arraySizeCntDD2) { return ((ArraySizeCntDD)arraySizeCntDD).getDistSize().compareTo(((ArraySizeCntDD)arraySizeCntDD2).getDistSize()); }});
    return arrayPairs;
  }

  public ArraySizeCntDD[] getPairsSortedByCountDescending()
  {
    ArraySizeCntDD[] arrayPairs = getArraySizeCntDDs();
    // Equal counts return 0, and Arrays.sort on objects is stable, so ties keep the getter's
    // order; for example, counts 3, 7, 3 become 7, 3, 3.
    Arrays.sort(arrayPairs, new Comparator() { public int compare(Object arraySizeCntDD, Object arraySizeCntDD2) { int count1 = ((ArraySizeCntDD)arraySizeCntDD).getDistCount().intValue();; int count2 = ((ArraySizeCntDD)arraySizeCntDD2).getDistCount().intValue();; if(count1 == count2) return 0; else return ((count1 > count2) ? -1: 1); }});
    return arrayPairs;
  }
}
