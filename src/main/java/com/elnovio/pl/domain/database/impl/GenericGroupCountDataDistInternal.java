/*
 * Joins GenericGroupCountDataDistInternalStubI and the GenericGroupCountDataDist entity interface
 * into one type, without adding members.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.GenericGroupCountDataDistInternalStubI;

import gw.pl.database.entity.GenericGroupCountDataDist;

public interface GenericGroupCountDataDistInternal extends GenericGroupCountDataDistInternalStubI, GenericGroupCountDataDist {
}
