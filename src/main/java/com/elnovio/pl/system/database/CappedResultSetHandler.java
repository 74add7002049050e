/*
 * Wraps another ResultSetHandler and forwards only the first maxResults rows to it. Later rows are
 * dropped and set a flag that areResultsCapped reports. getResults and resetResults pass straight
 * through to the wrapped handler.
 */
package com.elnovio.pl.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class CappedResultSetHandler extends ResultSetHandler {
  public CappedResultSetHandler(ResultSetHandler wrappedHandler, int maxResults) {
    _wrappedHandler = wrappedHandler;
    _maxResults = maxResults;
    _resultsRead = 0;
    _resultsCapped = false;
  }

  public void readRow(ResultSet rs) throws SQLException {
    // Example: with maxResults 2, rows 1 and 2 reach the wrapped handler and row 3 sets the flag;
    // a maxResults of 0 or less forwards no rows.
    if(_resultsRead < _maxResults) {
      _wrappedHandler.readRow(rs);
      _resultsRead++;
    } else {
      _resultsCapped = true;
    }
  }

  public List getResults() {
     return _wrappedHandler.getResults();
   }

   public void resetResults() {
     _wrappedHandler.resetResults();
   }

  public boolean areResultsCapped() {
    return _resultsCapped;
  }

  private ResultSetHandler _wrappedHandler;
  private int _maxResults;
  private int _resultsRead;
  private boolean _resultsCapped;
}
