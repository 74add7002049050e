package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * column = literal, the value written into the SQL text
 */
public class QueryCompareValue extends QueryColumnCondition {

  private final String _literal;

  /**
   * @param literal the value as SQL text
   */
  public QueryCompareValue(QueryTableColumn column, String literal) {
    super(column, " = ");
    _literal = literal;
  }

  @Override
  protected void appendOperandTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
    // Written verbatim with no bind value, so the literal must already be valid SQL, quoting
    // included.
    buffer.append(_literal);
  }
}
