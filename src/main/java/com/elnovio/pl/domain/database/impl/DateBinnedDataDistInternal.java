/*
 * Merges DateBinnedDataDistInternalStubI with the DateBinnedDataDist entity interface, declaring
 * nothing more of its own.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DateBinnedDataDistInternalStubI;

import gw.pl.database.entity.DateBinnedDataDist;

public interface DateBinnedDataDistInternal extends DateBinnedDataDistInternalStubI, DateBinnedDataDist {
}
