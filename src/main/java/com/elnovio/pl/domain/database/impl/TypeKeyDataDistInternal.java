/*
 * Unites TypeKeyDataDistInternalStubI and the TypeKeyDataDist entity interface, adding nothing.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.TypeKeyDataDistInternalStubI;

import gw.pl.database.entity.TypeKeyDataDist;

public interface TypeKeyDataDistInternal extends TypeKeyDataDistInternalStubI, TypeKeyDataDist {
}
