/*
 * Joins the BeanVersionDataDist internal stub interface with the public entity type, adding no
 * methods.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.BeanVersionDataDistInternalStubI;

import gw.pl.database.entity.BeanVersionDataDist;

public interface BeanVersionDataDistInternal
  extends BeanVersionDataDistInternalStubI, BeanVersionDataDist
{
}
