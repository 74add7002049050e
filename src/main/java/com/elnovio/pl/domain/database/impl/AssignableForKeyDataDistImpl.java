/*
 * Provides this entity's AssignableForKeySizeCntDD children sorted by count, highest first.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.AssignableForKeyDataDistStub;

import gw.pl.database.entity.AssignableForKeySizeCntDD;

import java.util.Arrays;
import java.util.Comparator;

public class AssignableForKeyDataDistImpl
  extends AssignableForKeyDataDistStub
  implements AssignableForKeyDataDistInternal
{
  public AssignableForKeySizeCntDD[] getAssignableForKeySizeCntDDsByCountDesc()
  {
    AssignableForKeySizeCntDD[] keySegDDs = getAssignableForKeySizeCntDDs();
    // Sorts the getter's own array in place; ties compare as 0, so the stable sort keeps their
    // incoming order.
    Arrays.sort(keySegDDs, new Comparator(){
      public int compare(Object seg1, Object seg2) {
        int count1 = ((AssignableForKeySizeCntDD)seg1).getDistCount().intValue();
        int count2 = ((AssignableForKeySizeCntDD)seg2).getDistCount().intValue();
        if(count1 == count2)
        {
          return 0;
        }
        else
        {
          // When count1 is below count2 this returns 1, which puts the larger count first; counts
          // 2 and 9 sort as 9, 2.
          return((count1 < count2) ? 1: -1);
        }
      }});
    return keySegDDs;
  }
}
