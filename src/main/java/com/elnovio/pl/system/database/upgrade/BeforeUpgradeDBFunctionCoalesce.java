package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.JdbcType;

import java.util.List;

/**
 * Select one expression which is not null or the last result
 */
final class BeforeUpgradeDBFunctionCoalesce extends BeforeUpgradeDBFunctionWithExpressionList {

  private static final String COALESCE_DB_FUNCTION = "COALESCE";

  /**
   * Constructor for a coalesce db function.
   *
   * @param jdbcType        jdbcType of the results being created
   * @param expressionParts components of the function
   */
  public BeforeUpgradeDBFunctionCoalesce(JdbcType jdbcType, Object... expressionParts) {
    super(jdbcType, expressionParts);

  }

  /**
   * @return short name for the db function call
   */
  @Override
  public String getDisplayName() {
    // L10N alert
    return "coalesce";
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> options, boolean extractSQLValuesToOptions) {
    // With one part no COALESCE call is emitted, since COALESCE(x) equals x.
    if (_expressionParts.length == 1) {
      // Coalesce of one term is that term
      handleExpressionPart(stringBuilder, options, extractSQLValuesToOptions, _expressionParts[0]);
    } else {
      stringBuilder.append(COALESCE_DB_FUNCTION).append("(");
      boolean first = true;
      // Parts are joined by ", " with no separator before the first, giving for example
      // COALESCE(a, b, 0).
      for (Object expressionPart : _expressionParts) {
        if (first) {
          first = false;
        } else {
          stringBuilder.append(", ");
        }

        handleExpressionPart(stringBuilder, options, extractSQLValuesToOptions, expressionPart);
      }
      stringBuilder.append(")");
    }
  }

  private void handleExpressionPart(StringBuilder stringBuilder, List<ADTValuePair> options,
                                    boolean extractSQLValuesToOptions, Object expressionPart) {
    // Strings and numbers are appended raw, without quoting, so a string part must already be
    // valid SQL.
    if (expressionPart instanceof CharSequence || expressionPart instanceof Number) {
      // We have a constant, just append the toString()
      stringBuilder.append(expressionPart.toString());
    } else {
      // Any other part is a queryable term, call appendSQLString on it
      final IQueryableTermRHS rhsExpression =
          (IQueryableTermRHS) expressionPart;
      final StringBuilder sb = new StringBuilder();
      rhsExpression.appendSQLString(sb, options, extractSQLValuesToOptions);
      stringBuilder.append(sb.toString());
    }
  }
}
