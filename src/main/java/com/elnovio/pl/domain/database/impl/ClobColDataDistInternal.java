/*
 * Joins the ClobColDataDist internal stub interface with the public entity type, adding nothing.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.ClobColDataDistInternalStubI;

import gw.pl.database.entity.ClobColDataDist;

public interface ClobColDataDistInternal
  extends ClobColDataDistInternalStubI, ClobColDataDist
{
}
