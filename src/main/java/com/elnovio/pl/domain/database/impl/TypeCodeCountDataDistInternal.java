/*
 * Merges TypeCodeCountDataDistInternalStubI with the TypeCodeCountDataDist entity interface and
 * has no members of its own.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.TypeCodeCountDataDistInternalStubI;

import gw.pl.database.entity.TypeCodeCountDataDist;

public interface TypeCodeCountDataDistInternal extends TypeCodeCountDataDistInternalStubI, TypeCodeCountDataDist {
}
