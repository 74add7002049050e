/*
 * Combines the internal stub interface with the public ArraySizeCntDD type, adding no methods.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.ArraySizeCntDDInternalStubI;

import gw.pl.database.entity.ArraySizeCntDD;

public interface ArraySizeCntDDInternal
  extends ArraySizeCntDDInternalStubI, ArraySizeCntDD
{
}
