package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

/**
 * Defines the stub interface for the internal methods of TableDataDist.
 *
 * @see TableDataDistStub
 * @see TableDataDist
 */
public interface TableDataDistInternalStubI extends TableDataDistStubI, KeyableBeanInternal
{

  /**
   * Raw Key for the DatabaseDataDist link, readable without loading the linked bean.
   */
  Key getDatabaseDataDistID();

  void setDatabaseDataDistID( Key column );

  /**
   * Raw Key for the parent TableDataDist, so one TableDataDist can refer to another.
   */
  Key getParentTableDataDistID();

  void setParentTableDataDistID( Key column );
}
