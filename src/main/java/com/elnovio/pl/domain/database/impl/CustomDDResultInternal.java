/*
 * Joins the CustomDDResult internal stub interface with the public entity type, adding nothing.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.CustomDDResultInternalStubI;

import gw.pl.database.entity.CustomDDResult;

public interface CustomDDResultInternal
  extends CustomDDResultInternalStubI, CustomDDResult
{
}
