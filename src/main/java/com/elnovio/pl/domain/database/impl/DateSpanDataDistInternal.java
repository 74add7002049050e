/*
 * Merges DateSpanDataDistInternalStubI with the DateSpanDataDist entity interface, declaring
 * nothing more.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DateSpanDataDistInternalStubI;

import gw.pl.database.entity.DateSpanDataDist;

public interface DateSpanDataDistInternal extends DateSpanDataDistInternalStubI, DateSpanDataDist {
}
