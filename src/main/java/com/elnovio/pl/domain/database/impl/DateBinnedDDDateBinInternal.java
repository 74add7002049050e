/*
 * Exposes getColumnName, the display label built from a bin's start and end days, on the internal
 * type.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DateBinnedDDDateBinInternalStubI;

import gw.pl.database.entity.DateBinnedDDDateBin;

public interface DateBinnedDDDateBinInternal extends DateBinnedDDDateBinInternalStubI, DateBinnedDDDateBin {

   public String getColumnName();

}
