package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.JdbcType;

import java.util.List;

/**
 * A pseudo db function that simply turns expressionParts into a sql string
 * in place.
 */
final class BeforeUpgradeDBFunctionLiteral extends BeforeUpgradeDBFunctionWithExpressionList {

  /**
   * Constructor for a literal db function.
   *
   * @param jdbcType        jdbcType of the results being created
   * @param expressionParts components of the function
   */
  public BeforeUpgradeDBFunctionLiteral(JdbcType jdbcType, Object... expressionParts) {
    super(jdbcType, expressionParts);
  }

  /**
   * @return short name for the db function call
   */
  @Override
  public String getDisplayName() {
    return "literal";
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> options, boolean extractSQLValuesToOptions) {


      // Parts are written back to back with no separators or quoting, so the caller supplies all
      // spacing and punctuation.
      for (Object expressionPart : _expressionParts) {
        if (expressionPart instanceof CharSequence || expressionPart instanceof Number) {
          // We have a constant, just append it
          stringBuilder.append(expressionPart);
        } else {
          // Any other part is a queryable term, call appendSQLString on it
          final IQueryableTermRHS rhsExpression =
              (IQueryableTermRHS) expressionPart;
          // Terms append straight into the target builder, so any bind values go into options in
          // part order.
          rhsExpression.appendSQLString(stringBuilder, options, extractSQLValuesToOptions);
        }
      }
  }
}
