/*
 * Runs performance-download queries through the application's Database. executeQueryImpl wraps the
 * SQL and bind values in a prepared-statement handler. It passes each result row to the caller's
 * handler and returns how many rows were passed on.
 */
package com.elnovio.pl.system.database.perfdownload;

import com.elnovio.pl.perfdownload.platform.collector.PDQueryExecutor;
import com.elnovio.pl.perfdownload.platform.collector.PDQueryResultSetHandler;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedSelectStatementHandler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class AppPDQueryExecutor extends PDQueryExecutor {
  /**
   * {@inheritDoc}
   */
  public long executeQueryImpl(String query, List<Object> variables, final PDQueryResultSetHandler rsHandler) {
    PreparedSelectStatementHandler pssh = new PreparedSelectStatementHandler(query, variables);
    // A single-element array lets the anonymous handler increment a count that the enclosing
    // method then returns.
    final long[] numRowsRead = new long[]{0L};
    DatabaseDependencies.getDatabase().read(new ResultSetHandler() {
      @Override
      public void readRow(ResultSet rs) throws SQLException {
        rsHandler.readRow(rs);
        // The count rises only after the caller's handler returns, so a row whose handler throws
        // is not counted.
        numRowsRead[0]++;
      }
    }, pssh);
    return numRowsRead[0];
  }

  private static class PreparedSelectStatementHandler extends AbstractPreparedSelectStatementHandler {
    private final List<Object> _variables;

    public PreparedSelectStatementHandler(String sql, List<Object> variables) {
      super(sql, 100);
      _variables = variables;
    }

    @Override
    public PreparedStatement prepare(Connection connection) {
      PreparedStatement ps = prepareStatement(connection);
      // Bind values are applied each time prepare runs, right after the statement is created from
      // the stored SQL.
      AppPDQueryExecutor.setBindVariables(ps, _variables);
      return ps;
    }

    @Override
    public String getParametersDebugString() {
      return _variables.toString();
    }

    @Override
    public SQLDebugWrapper getSQLDebugWrapper() {
      // The debug wrapper pairs the SQL text with the bind values' toString output, so both appear
      // in debug output.
      return new SQLDebugWrapper(_sql, getParametersDebugString());
    }
  }
}
