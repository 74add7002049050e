/*
 * Joins the BlobColDataDist internal stub interface with the public entity type, adding nothing.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.BlobColDataDistInternalStubI;

import gw.pl.database.entity.BlobColDataDist;

public interface BlobColDataDistInternal
  extends BlobColDataDistInternalStubI, BlobColDataDist
{
}
