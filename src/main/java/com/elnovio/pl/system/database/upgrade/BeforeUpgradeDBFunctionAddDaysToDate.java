package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.datatype.JdbcType;

import java.util.List;

/**
 * Adds a number of days to a date.
 */
public class BeforeUpgradeDBFunctionAddDaysToDate extends BeforeUpgradeDBFunctionWithOneColumn {

  /**
   * The function name passed to the superclass is a placeholder; appendSQLString builds the SQL
   * from DBSupport and never emits it.
   */
  private static final String DUMMY_FUNCTION = "DUMMY";

  private int _daysToAdd;

  public BeforeUpgradeDBFunctionAddDaysToDate(int daysToAdd, IBeforeUpgradeReadOnlyColumn column) {
    // The result type is declared TIMESTAMP since the expression adds days to a date.
    super(DUMMY_FUNCTION, column, JdbcType.TIMESTAMP);
    _daysToAdd = daysToAdd;
  }

  /**
   * Constructor that takes a column name, will be matched to a column ref.
   *
   * @param columnName  name of the column
   */
  public BeforeUpgradeDBFunctionAddDaysToDate(int daysToAdd, String columnName) {
    super(DUMMY_FUNCTION, columnName, JdbcType.TIMESTAMP);
    _daysToAdd = daysToAdd;
  }

  public BeforeUpgradeDBFunctionAddDaysToDate(int daysToAdd, IBeforeUpgradeColumnRefInternal columnRef) {
    super(DUMMY_FUNCTION, columnRef, JdbcType.TIMESTAMP);
    _daysToAdd = daysToAdd;
  }

  /**
   * @return description of this db function call
   */
  @Override
  public String getDisplayName() {
    // L10N alert
    return "Add " + Integer.toString(_daysToAdd) + " to date column " + getColumnName();
  }

  /**
   * The column is rendered first into its own builder so the database-specific add-days SQL can
   * wrap that text; a negative _daysToAdd is passed through unchanged.
   */
  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> options, boolean extractSQLValuesToOptions) {
    StringBuilder columnNameBuilder = new StringBuilder();
    IQueryableTermRHS rhsExpression = getRHSExpression();
    rhsExpression.appendSQLString(columnNameBuilder, options, extractSQLValuesToOptions);

    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();

    String datePartExpression = dbSupport.getAddDaysToColumnSQL(columnNameBuilder.toString(), _daysToAdd);
    stringBuilder.append(datePartExpression);
  }

}
