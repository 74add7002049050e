package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.JdbcType;

import java.util.ArrayList;
import java.util.List;

/**
 * Concatenate of two or more expressions or String constants
 */
final class BeforeUpgradeDBFunctionConcatenate extends BeforeUpgradeDBFunctionWithExpressionList {

  /**
   * Parts may be strings, numbers or queryable terms; the result is always VARCHAR.
   */
  public BeforeUpgradeDBFunctionConcatenate(Object... expressionParts) {
    super(JdbcType.VARCHAR, expressionParts);
  }

  @Override
  public String getDisplayName() {
    // L10N alert
    return "concatenate";
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> options, boolean extractSQLValuesToOptions) {
    List<String> exprList = new ArrayList<String>();
    for (Object expressionPart : _expressionParts) {
      String expressionString;
      // Constants, including numbers, are quoted as VARCHAR literals by the database, unlike in
      // coalesce or literal.
      if (expressionPart instanceof CharSequence || expressionPart instanceof Number) {
        String s = expressionPart.toString();
        // Got a constant.
        // Assume it is a VARCHAR and get its SQL string value from the current database
        expressionString = DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue(s, JdbcType.VARCHAR);
        exprList.add(expressionString);
      } else {
        // Any other part is a queryable term, call appendSQLString on it
        final IQueryableTermRHS rhsExpression =
            (IQueryableTermRHS) expressionPart;
        final StringBuilder sb = new StringBuilder();
        rhsExpression.appendSQLString(sb, options, extractSQLValuesToOptions);
        expressionString = sb.toString();
        exprList.add(expressionString);
      }
    }
    String result;
    if (exprList.size() == 1) {
      // No concatenation required
      result =  exprList.get(0);
    } else {
      // Pieces are folded left: for a, b, c the result is concat(concat(a, b), c) in the
      // database's own syntax.
      result = null;
      for(String expr : exprList) {
        if (result == null) {
          result = expr;
        } else {
          result = DatabaseDependencies.getDatabase().getDBSupport().getConcatenationSQL(result, expr);
        }
      }
    }
    stringBuilder.append(result);
  }
}
