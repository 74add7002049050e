/*
 * Wraps an SQL string and an ordered list of ADTValuePair parameters so that a connection can turn
 * them into a PreparedStatement. The constructor logs the SQL and values when asked. prepare binds
 * each pair in list order, and the debug methods render that same list.
 */
package com.elnovio.pl.system.database.query;

import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.exception.DBException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

public class DefaultPreparedUpdateStatementHandler extends AbstractPreparedStatementHandler implements PreparedUpdateStatementHandler {
  private final List<ADTValuePair> _values;

  /**
   * Constructor
   */
  public DefaultPreparedUpdateStatementHandler(final String sql, final List<ADTValuePair> values, final boolean isLogSQL) {
    super(sql);
    _values = values;

    QueryDebugUtil.logSQL(isLogSQL, sql, values);
  }

  @Override
  public final PreparedStatement prepare(final Connection conn) {
    PreparedStatement stmt = null;
    try {
      // JDBC placeholders are 1-based, so pair i of the list binds to placeholder i+1. The list
      // order must therefore match the order of the ? marks in _sql.
      stmt = conn.prepareStatement(_sql);
      int paramIndex = 1;
      for (final ADTValuePair adtValuePair : getADTValuePairs()) {
        setValue(stmt, paramIndex, adtValuePair.getType(), adtValuePair.getValue());
        paramIndex++;
      }
      return stmt;
    } catch (SQLException sqle) {
      // The half-built statement is closed before rethrowing so it does not stay open. Any error
      // from close is swallowed so that the DBException carries the original SQLException.
      if (stmt != null){
        try {
          stmt.close();
        } catch (Throwable t) {
          // Ignore.
        }
      }
      throw new DBException("Error preparing statement " + _sql, sqle);
    }
  }

  @Override
  public final void postExecuteUpdate(final int updateCount) {
    // Do nothing
  }

  @Override
  public final String getParametersDebugString() {
    // The debug text is whatever the list's toString produces for its pairs.
    return _values.toString();
  }

  /**
   * @return the values of the Query
   */
  protected final List<ADTValuePair> getADTValuePairs() {
    return _values;
  }

  @Override
  public final SQLDebugWrapper getSQLDebugWrapper() {
    return new SQLDebugWrapper(getSQLString(), getParametersDebugString());
  }
}
