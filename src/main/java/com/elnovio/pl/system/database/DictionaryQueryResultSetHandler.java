/*
 * Collects one row object per result-set row. The maker supplies a fresh instance, that instance
 * reads its own columns, and the finished rows are kept in arrival order and handed out as a
 * read-only list.
 */
package com.elnovio.pl.system.database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Result set handler for the core db dictionary queries; builds one {@link DictionaryQueryRow} per result row.
 */
final class DictionaryQueryResultSetHandler<R extends DictionaryQueryRow> extends ResultSetHandler<R> {

  private final DictionaryQueryRowMaker<R> _rowMaker;

  public DictionaryQueryResultSetHandler(DictionaryQueryRowMaker<R> rowMaker) {
    _rowMaker = rowMaker;
    _results = new ArrayList<R>();
  }

  @Override
  public void readRow(ResultSet rs) throws SQLException {
    // A new row is needed for every result-set row because a row object may only be read once.
    R row = _rowMaker.make();
    row.readRow(rs);
    _results.add(row);
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public List<R> getResults() {
    return Collections.unmodifiableList(super.getResults());
  }
}
