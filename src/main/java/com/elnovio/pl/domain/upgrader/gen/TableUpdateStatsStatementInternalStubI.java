/*
 * Adds access to the raw Key of the TableUpdateStats link, for internal code that works with the
 * key rather than the linked entity.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface TableUpdateStatsStatementInternalStubI extends KeyableBeanInternal, TableUpdateStatsStatementStubI {
  public Key getTableUpdateStatsID();
  public void setTableUpdateStatsID(Key value);
}
