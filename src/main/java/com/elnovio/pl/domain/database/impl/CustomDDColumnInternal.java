/*
 * Joins the CustomDDColumn internal stub interface with the public entity type, adding nothing.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.CustomDDColumnInternalStubI;

import gw.pl.database.entity.CustomDDColumn;

public interface CustomDDColumnInternal
  extends CustomDDColumnInternalStubI, CustomDDColumn
{
}
