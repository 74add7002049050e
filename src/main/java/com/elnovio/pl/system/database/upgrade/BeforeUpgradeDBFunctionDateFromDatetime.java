package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.datatype.JdbcType;

import java.util.List;

/**
 * Takes the date portion of a date/timestamp column or expression, trimmed to midnight.
 */
public class BeforeUpgradeDBFunctionDateFromDatetime extends BeforeUpgradeDBFunctionWithOneColumn {

  /**
   * The function name passed to the superclass is a placeholder; the SQL comes from
   * getDateFromTimestampSQL.
   */
  private static final String DUMMY_FUNCTION = "DUMMY";

  public BeforeUpgradeDBFunctionDateFromDatetime(IBeforeUpgradeReadOnlyColumn column) {
    super(DUMMY_FUNCTION, column, JdbcType.TIMESTAMP);
  }

  /**
   * Constructor that takes a column name, will be matched to a column ref.
   *
   * @param columnName  name of the column
   */
  public BeforeUpgradeDBFunctionDateFromDatetime(String columnName) {
    super(DUMMY_FUNCTION, columnName, JdbcType.TIMESTAMP);
  }

  public BeforeUpgradeDBFunctionDateFromDatetime(IBeforeUpgradeColumnRefInternal column) {
    super(DUMMY_FUNCTION, column, JdbcType.TIMESTAMP);
  }

  /**
   * This constructor wraps another function's output instead of a column, and passes no result
   * type.
   */
  public BeforeUpgradeDBFunctionDateFromDatetime(BeforeUpgradeDBFunctionMaker function) {
    super(DUMMY_FUNCTION, function);
  }
  
  /**
   * @return description of this db function call
   */
  @Override
  public String getDisplayName() {
    // L10N alert
    return "Extract date trimmed to midnight from datetime or timestamp column or expression, " + getColumnName();
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> options, boolean extractSQLValuesToOptions) {
    StringBuilder columnNameBuilder = new StringBuilder();
    IQueryableTermRHS rhsExpression = getRHSExpression();
    // The column or nested expression is rendered on its own so the database-specific truncation
    // can wrap its text.
    rhsExpression.appendSQLString(columnNameBuilder, options, extractSQLValuesToOptions);

    String dateFromDastetimeExpression = DatabaseDependencies.getDatabase().getDBSupport().getDateFromTimestampSQL(columnNameBuilder.toString());
    stringBuilder.append(dateFromDastetimeExpression);
  }

}
