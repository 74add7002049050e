/*
 * Merges ForKeyDataDistInternalStubI with the ForKeyDataDist entity interface, declaring nothing
 * more.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.ForKeyDataDistInternalStubI;

import gw.pl.database.entity.ForKeyDataDist;

public interface ForKeyDataDistInternal extends ForKeyDataDistInternalStubI, ForKeyDataDist
{

}
