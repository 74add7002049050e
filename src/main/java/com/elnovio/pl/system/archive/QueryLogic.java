package com.elnovio.pl.system.archive;

/**
 * The operator that joins the conditions of one level of a WHERE clause.
 */
public enum QueryLogic {
  /**
   * Spaces on both sides, so conditions can be joined without further separators.
   */
  AND(" AND "),
  OR(" OR ");

  private final String _sql;

  QueryLogic(String sql) {
    _sql = sql;
  }

  public SqlStringBuilder append(SqlStringBuilder buffer) {
    return buffer.append(_sql);
  }
}
