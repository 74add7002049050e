package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

/**
 * A part of a SQL statement that writes itself, collecting the values of its bind variables.
 */
public interface QueryCompareExpression {

  /**
   * Appends the SQL of this part; each "?" written adds its value to adtValuePairs, in order.
   */
  SqlStringBuilder appendSqlTo(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs);
}
