/*
 * Combines GenericGroupColumnNameDataDistInternalStubI with the public
 * GenericGroupColumnNameDataDist entity interface, and declares no members of its own.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.GenericGroupColumnNameDataDistInternalStubI;

import gw.pl.database.entity.GenericGroupColumnNameDataDist;

public interface GenericGroupColumnNameDataDistInternal extends GenericGroupColumnNameDataDistInternalStubI, GenericGroupColumnNameDataDist {
}
