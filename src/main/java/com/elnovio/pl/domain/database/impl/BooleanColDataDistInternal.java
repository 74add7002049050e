/*
 * Joins the BooleanColDataDist internal stub interface with the public entity type, adding no
 * methods.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.BooleanColDataDistInternalStubI;

import gw.pl.database.entity.BooleanColDataDist;

public interface BooleanColDataDistInternal
  extends BooleanColDataDistInternalStubI, BooleanColDataDist
{
}
