/*
 * Merges the internal stub interface with the public AssignableForKeyDataDist type and adds the
 * count-descending view.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.AssignableForKeyDataDistInternalStubI;

import gw.pl.database.entity.AssignableForKeyDataDist;
import gw.pl.database.entity.AssignableForKeySizeCntDD;

public interface AssignableForKeyDataDistInternal
  extends AssignableForKeyDataDistInternalStubI, AssignableForKeyDataDist
{
  public AssignableForKeySizeCntDD[] getAssignableForKeySizeCntDDsByCountDesc();
}
