/*
 * Builds a SQL CASE WHEN expression once in the constructor; getSQLExpression returns that fixed
 * string.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.entity.IEntityPropertyInfo;

public class CaseExpression extends SQLColumnExpression
{
  private String _sql;

  public CaseExpression(IEntityPropertyInfo columnProperty, String searchCondition, String thenClause, String elseClause) {
    StringBuilder sb = new StringBuilder();
    // searchCondition is appended right after the column name, so it must begin with its operator:
    // " = 1" gives CASE WHEN (COL = 1) THEN ...; the then and else clauses go in as raw SQL.
    sb.append(" CASE WHEN (").append( DBColumnMetadata.getColumn(columnProperty).getColumnName())
        .append(searchCondition)
        .append(") THEN ")
        .append(thenClause)
        .append(" ELSE ")
        .append(elseClause)
        .append(" END ");
    _sql = sb.toString();
  }

  public String getSQLExpression() {
    return _sql;
  }
}
