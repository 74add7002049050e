package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.DatePart;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.datatype.JdbcType;

import java.util.List;

/**
 * Extracts a part from a date, ie, month, day of month, week of month, day of week, etc.
 */
public class BeforeUpgradeDBFunctionDatePart extends BeforeUpgradeDBFunctionWithOneColumn {

  /**
   * The function name passed to the superclass is a placeholder; the SQL comes from
   * DBSupport.getDatePart.
   */
  private static final String DUMMY_FUNCTION = "DUMMY";
  // Which date part to extract from the column.
  private DatePart _datePart;

  public BeforeUpgradeDBFunctionDatePart(DatePart datePart, IBeforeUpgradeReadOnlyColumn column) {
    super(DUMMY_FUNCTION, column, JdbcType.INTEGER);
    _datePart = datePart;
  }

  /**
   * Constructor that takes a column name, will be matched to a column ref.
   *
   * @param columnName  name of the column
   */
  public BeforeUpgradeDBFunctionDatePart(DatePart datePart, String columnName) {
    super(DUMMY_FUNCTION, columnName, JdbcType.INTEGER);
     _datePart = datePart;
  }

  public BeforeUpgradeDBFunctionDatePart(DatePart datePart, IBeforeUpgradeColumnRefInternal column) {
    super(DUMMY_FUNCTION, column, JdbcType.INTEGER);
    _datePart = datePart;
  }

  /**
   * @return description of this db function call
   */
  @Override
  public String getDisplayName() {
    // L10N alert
    return "Extract date part " + _datePart.toString() + " from column " + getColumnName();
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> options, boolean extractSQLValuesToOptions) {
    // The column is rendered separately and handed to DBSupport, which decides how to extract
    // _datePart; the result type is INTEGER.
    StringBuilder columnNameBuilder = new StringBuilder();
    IQueryableTermRHS rhsExpression = getRHSExpression();
    rhsExpression.appendSQLString(columnNameBuilder, options, extractSQLValuesToOptions);

    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();

    String datePartExpression = dbSupport.getDatePart(_datePart, columnNameBuilder.toString());
    stringBuilder.append(datePartExpression);
  }

}
