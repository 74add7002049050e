/*
 * Base for read-only SELECT handlers. It clamps the requested fetch size to the database's
 * supported maximum, prepares the SQL as a read-only statement with a result-set type subclasses
 * may override, and runs it with executeQuery. By default it reads every row and allows two
 * retries.
 */
package com.elnovio.pl.system.database.sqlhandler;

import com.elnovio.pl.system.exception.DBException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class AbstractPreparedSelectStatementHandler extends AbstractPreparedStatementHandler
  implements PreparedSelectStatementHandler {
  private int _fetchSize;

  @SuppressWarnings({"JDBCResourceOpenedButNotSafelyClosed"})
  public AbstractPreparedSelectStatementHandler(String sql, int fetchSize) {
    super(sql);
    // Construction reads the database through static dependencies, so they must already be ready;
    // a request of 500 against a maximum of 100 stores 100.
    int maxFetchSize = getDatabase().getDBSupport().getMaxSupportedFetchSize();
    // perhaps this logic should be in DBSupport
    _fetchSize = fetchSize <= maxFetchSize ? fetchSize : maxFetchSize;
  }

  public ResultSet executeQuery(PreparedStatement ps) throws SQLException {
    return ps.executeQuery();
  }

  /**
   * Return true to read the next row in the result set (if any).
   */
  public boolean readNextRow() {
    return true;
  }

  public int getFetchSize() {
    return _fetchSize;
  }

  /**
   * Fixed at two for every subclass that does not override it.
   */
  public int getRetryCount() {
    return 2;
  }

  public PreparedStatement prepareStatement(Connection connection) {
    PreparedStatement ps = null;

    try {
      return ps = connection.prepareStatement(_sql, getResultSetType(),
          ResultSet.CONCUR_READ_ONLY);
    } catch (SQLException e) {
      if (ps != null) {
        try {
          ps.close();
        } catch (Throwable t) {
          // ignore
        }
      }
      throw new DBException("Error preparing statement " + _sql, e);
    }
  }

  /**
   * Forward-only unless a subclass overrides it.
   */
  protected int getResultSetType() {
    return ResultSet.TYPE_FORWARD_ONLY;
  }


}
