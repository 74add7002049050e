/*
 * Adds KeyableBeanInternal to the public DateAnalysisDataDist contract, plus read and write access
 * to the TableDataDist link as a raw Key.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface DateAnalysisDataDistInternalStubI
  extends DateAnalysisDataDistStubI, KeyableBeanInternal
{

  public Key getTableDataDistID();

  public void setTableDataDistID( Key incomingval0 );

}
