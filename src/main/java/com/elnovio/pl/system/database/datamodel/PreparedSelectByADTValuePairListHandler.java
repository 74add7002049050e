/*
 * Prepares a select statement and binds a list of ADTValuePair parameters to it, using a fetch
 * size of 20 unless one is given. prepare creates the statement through the inherited
 * prepareStatement, binds the pairs with setValues and returns the open statement to the caller.
 * The pair list kept from construction also produces the parameter debug string.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedSelectStatementHandler;
import com.elnovio.pl.system.exception.DBException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

public class PreparedSelectByADTValuePairListHandler extends AbstractPreparedSelectStatementHandler {
  private List<ADTValuePair> _pairList;

  /**
   * Arrays.asList wraps the varargs array in a fixed-size list backed by that array.
   */
  public PreparedSelectByADTValuePairListHandler(String sql, ADTValuePair... pairList) {
    this(sql, Arrays.asList(pairList));
  }

  public PreparedSelectByADTValuePairListHandler(String sql, List<ADTValuePair> pairList) {
    this(sql, pairList, 20);
  }

  public PreparedSelectByADTValuePairListHandler(String sql, List<ADTValuePair> pairList, int fetchSize) {
    super(sql, fetchSize);
    _pairList = pairList;
  }

  @Override
  public PreparedStatement prepare(Connection connection) {
    PreparedStatement ps = null;

    try {
      ps = prepareStatement(connection);
      setValues(ps, _pairList);
      return ps;
    } catch (SQLException e) {
      // If the statement was already created before the SQLException, it is closed here so it is
      // not left open. Anything thrown by close is swallowed, so the original SQLException stays
      // the cause of the DBException.
      if (ps != null) {
        try { ps.close(); } catch ( Throwable t ) {}
      }
      throw new DBException("Error preparing statement " + _sql, e);
    }
  }

  @Override
  public String getParametersDebugString() {
    // The debug text is the converted SQL form of the same pair list that prepare binds.
    return convertCCValuesToSQLValues(_pairList).toString();
  }

  public SQLDebugWrapper getSQLDebugWrapper() {
    return new SQLDebugWrapper(_sql, getParametersDebugString());
  }
}
