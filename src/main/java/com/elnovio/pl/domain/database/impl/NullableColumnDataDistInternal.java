/*
 * Merges NullableColumnDataDistInternalStubI with the NullableColumnDataDist entity interface and
 * declares no members of its own.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.NullableColumnDataDistInternalStubI;

import gw.pl.database.entity.NullableColumnDataDist;

public interface NullableColumnDataDistInternal extends NullableColumnDataDistInternalStubI, NullableColumnDataDist {
}
