/*
 * Adds getDateBinsOrderedByStartDate, the ascending-by-start-days view of the bins, to the
 * DateBinnedDDValue internal type.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DateBinnedDDValueInternalStubI;

import gw.pl.database.entity.DateBinnedDDDateBin;
import gw.pl.database.entity.DateBinnedDDValue;

public interface DateBinnedDDValueInternal extends DateBinnedDDValueInternalStubI, DateBinnedDDValue {

  DateBinnedDDDateBin[] getDateBinsOrderedByStartDate();

}
