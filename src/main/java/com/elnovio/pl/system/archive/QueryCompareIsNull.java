/*
 * Renders "column IS NULL"; the operator string holds the whole test.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * column IS NULL
 */
public class QueryCompareIsNull extends QueryColumnCondition {

  public QueryCompareIsNull(QueryTableColumn column) {
    super(column, " IS NULL");
  }

  /**
   * Nothing follows the operator and no bind value is added.
   */
  @Override
  protected void appendOperandTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {

  }
}
