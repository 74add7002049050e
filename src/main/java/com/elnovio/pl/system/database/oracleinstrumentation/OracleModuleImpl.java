/*
 * Implements OracleModule with hash sets, so an action or query already present is not added
 * twice. A module equals any other OracleModule with the same name. Adding a query also brings in
 * each action that executes that query.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

public class OracleModuleImpl implements OracleModule{

  private String _name;
  private Set<OracleAction> _actions = new HashSet<OracleAction>();
  private Set<OracleQuery> _queries = new HashSet<OracleQuery>();
  private int _nonActionWaitEventCount;
  private BigDecimal _nonSQLIDDBTime;
  private BigDecimal _totalDBTime;

  public OracleModuleImpl(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public Set<OracleAction> getActions() {
    return _actions;
  }

  public void addAction(OracleAction action) {
    // Null actions are dropped here, while addQuery puts its argument into the set as given.
    if (action != null) {
      _actions.add(action);
    }
  }

  public void addQuery(OracleQuery query) {
    // query must be non-null, because its executing actions are read next; addActions skips a null
    // set of executing actions.
    _queries.add(query);

    // also track all the actions that execute this query.
    addActions(query.getExecutingActions());
  }

  public Set<OracleQuery> getQueries() {
    return _queries;
  }

  public void incrementNonActionWaitEventCount() {
    _nonActionWaitEventCount++;
  }

  public void setNonSQLIDDBTime(BigDecimal dbTime) {
    _nonSQLIDDBTime = dbTime;
  }
  public BigDecimal getNonSQLIDDBTime() {
    return _nonSQLIDDBTime;
  }

  public void setTotalDBTime(BigDecimal dbTime) {
    _totalDBTime = dbTime;
  }


  private void addActions(Set<OracleAction> actions) {
    if (actions != null) {
      _actions.addAll(actions);
    }
  }

  /**
   * Hash and equality both rest on the name alone, so modules with equal names count as one in a
   * set.
   */
  @Override
  public int hashCode() {
    return _name.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    assert (obj instanceof OracleModule);
    String otherName = ((OracleModule) obj).getName();
    return _name.equals(otherName);
  }
}
