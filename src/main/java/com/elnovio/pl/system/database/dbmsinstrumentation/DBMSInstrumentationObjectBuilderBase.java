/*
 * Base for builders that run one instrumentation read and turn each returned row into an object
 * through the subclass's createObject. Each row's object is collected into a list the caller
 * passes in. A builder is set up with either a SQL string or a prepared select handler, and
 * execute reads through whichever was given.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;

import gw.datatype.JdbcType;

import java.util.List;

public abstract class DBMSInstrumentationObjectBuilderBase<T, RT> {
  private final String _query;
  private final JdbcType[] _classes;
  private final String _desc;
  private final List<String> _tableNames;
  private final PreparedSelectStatementHandler _pssh;

  public DBMSInstrumentationObjectBuilderBase(String query, JdbcType[] classes, String desc, List<String> tableNames) {
    _query = query;
    _classes = classes;
    _desc = desc;
    _tableNames = tableNames;
    _pssh = null;
  }

  protected DBMSInstrumentationObjectBuilderBase(PreparedSelectStatementHandler pssh, JdbcType[] classes, String desc, List<String> tableNames) {
    _classes = classes;
    _desc = desc;
    _tableNames = tableNames;
    _pssh = pssh;
    _query = null;
  }

  public void execute(InstrumentationContext instrumentationContext, List<T> listToAddTo) {
    // Each constructor sets one source and leaves the other null, so this choice follows from
    // which constructor built the object.
    List<Object[]> results = _query != null ?
        instrumentationContext.read(_classes, _query, _desc, _tableNames) : //NOPMD
        instrumentationContext.read(_classes, _pssh, _desc, _tableNames); //NOPMD
    for (Object[] row : results) {
      T object = createObject(row);
      // createObject still runs for every row when this returns false; only the add to the list is
      // skipped.
      if (addCreatedObjectToList()) {
        listToAddTo.add(object);
      }
    }
  }

  protected abstract T createObject(Object[] row);

  /**
   * Yields null by default; only an overriding subclass supplies an RT result.
   */
  public RT getFinalObject() {
    return null;
  }

  protected boolean addCreatedObjectToList() {
    return true;
  }
}
