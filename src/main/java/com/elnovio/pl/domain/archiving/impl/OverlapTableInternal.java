/*
 * Internal overlap table type combining the generated internal stub interface with OverlapTable.
 */
package com.elnovio.pl.domain.archiving.impl;

import com.elnovio.pl.domain.archiving.gen.OverlapTableInternalStubI;

import gw.pl.archiving.entity.OverlapTable;

public interface OverlapTableInternal
  extends OverlapTableInternalStubI, OverlapTable
{
}
