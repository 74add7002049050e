/*
 * Returns the value's date bins sorted by ascending start-day count, comparing the Integer values
 * from getStartDays.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DateBinnedDDValueStub;

import gw.pl.database.entity.DateBinnedDDDateBin;

import java.util.Arrays;
import java.util.Comparator;

public class DateBinnedDDValueImpl extends DateBinnedDDValueStub implements DateBinnedDDValueInternal {
  public DateBinnedDDDateBin[] getDateBinsOrderedByStartDate() {
    // The array from getDateBins is sorted in place and returned; nothing is cached, so each call
    // sorts again.
    DateBinnedDDDateBin[] dateBins = getDateBins();
    Arrays.sort(dateBins, new Comparator() {
      public int compare(Object o1, Object o2) {
        return ((DateBinnedDDDateBin) o1).getStartDays().compareTo(((DateBinnedDDDateBin) o2).getStartDays());
      }
    });
    return dateBins;
  }
}
