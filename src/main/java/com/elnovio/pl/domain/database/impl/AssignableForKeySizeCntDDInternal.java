/*
 * Ties the internal stub interface to the public AssignableForKeySizeCntDD type without adding any
 * methods.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.AssignableForKeySizeCntDDInternalStubI;

import gw.pl.database.entity.AssignableForKeySizeCntDD;

public interface AssignableForKeySizeCntDDInternal
  extends AssignableForKeySizeCntDDInternalStubI, AssignableForKeySizeCntDD
{
}
