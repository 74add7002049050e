/*
 * Exposes the query result that an implementing object wraps.
 */
package com.elnovio.pl.system.database;

import gw.api.database.IQueryResult;
import gw.pl.persistence.core.Bean;

public interface IWrappedQueryResult<QT extends Bean, RT> {
  public IQueryResult<QT, RT> getWrappedQueryResult();
}
