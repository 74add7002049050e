/*
 * Contract for a named module that collects the actions and queries seen under it, a count of wait
 * events outside any action, and DB time figures.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.Set;

public interface OracleModule {

  Set<OracleAction> getActions();

  void addAction(OracleAction action);

  String getName();

  void addQuery(OracleQuery query);

  Set<OracleQuery> getQueries();

  void incrementNonActionWaitEventCount();

  void setNonSQLIDDBTime(BigDecimal dbTime);
  public BigDecimal getNonSQLIDDBTime();

  public void setTotalDBTime(BigDecimal dbTime);

}
