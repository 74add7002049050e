/*
 * Renders "column IS NOT NULL"; the operator string holds the whole test.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * column IS NOT NULL
 */
public class QueryCompareNotNull extends QueryColumnCondition {

  public QueryCompareNotNull(QueryTableColumn column) {
    super(column, " IS NOT NULL");
  }

  /**
   * Nothing follows the operator and no bind value is added.
   */
  @Override
  protected void appendOperandTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {

  }
}
