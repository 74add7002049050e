/*
 * Builds the SQL for the difference between two date expressions in a chosen unit. The constructor
 * passes both dates to the expression-list base with an INTEGER result type and also keeps them in
 * its own fields. It rejects any date that is null or is neither a column ref nor a db function.
 * appendSQLString renders each date into its own buffer, then hands both strings to the database's
 * DBSupport, choosing the method by the DateDiffPart.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.DateDiffPart;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.datatype.JdbcType;
import gw.pl.util.ArgCheck;

import java.util.List;

/**
 * Computes the difference between two date values.
 */
public class BeforeUpgradeDBFunctionDateDiff extends BeforeUpgradeDBFunctionWithExpressionList {

  private DateDiffPart _diffPart;
  private Object _startDate;
  private Object _endDate;

  /**
   * Constructor.
   */
  public BeforeUpgradeDBFunctionDateDiff(DateDiffPart diffPart, Object startDate, Object endDate) {
    super(JdbcType.INTEGER, startDate, endDate);
    _diffPart = diffPart;
    _startDate = startDate;
    _endDate = endDate;

    // Validation runs after super(), because the super call must come first. getDisplayName can be
    // used in the error message here because it returns a constant and reads no fields.
    validateDateArg("startDate", _startDate);
    validateDateArg("endDate", _endDate);
  }

  // Only support IBeforeUpgradeColumnRef and IBeforeUpgradeDBFunction expressions
  private void validateDateArg(String argName, Object date) {
    ArgCheck.nonNull(date, argName);
    if (!(date instanceof IBeforeUpgradeColumnRef) && !(date instanceof IBeforeUpgradeDBFunction)) {
      throw new IllegalArgumentException("The " + getDisplayName() + " db function has an illegal " + argName + ". "
                                             + "Only IBeforeUpgradeColumnRef's and IBeforeUpgradeDBFunction's are allowed, but got: "
                                             + date.getClass().getName());
    }
  }
  
  /**
   * @return short name for the db function call
   */
  @Override
  public String getDisplayName() {
    return "datediff";
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> options, boolean extractSQLValuesToOptions) {
    // render both date expressions to SQL
    StringBuilder sb = new StringBuilder();
    ((IQueryableTermRHS)_startDate).appendSQLString(sb, options, extractSQLValuesToOptions);
    String startDateStr = sb.toString();

    sb = new StringBuilder();
    ((IQueryableTermRHS)_endDate).appendSQLString(sb, options, extractSQLValuesToOptions);
    String endDateStr = sb.toString();

    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();

    // Only DAYS, HOURS, SECONDS and MILLISECONDS are rendered; any other DateDiffPart reaches
    // default and throws IllegalArgumentException. A null _diffPart throws NullPointerException
    // from the switch itself.
    switch (_diffPart) {
      case DAYS:
        stringBuilder.append(dbSupport.getDiffInDaysSQL(startDateStr, endDateStr));
        break;
      case HOURS:
        stringBuilder.append(dbSupport.getDiffInHoursSQL(startDateStr, endDateStr));
        break;
      case SECONDS:
        stringBuilder.append(dbSupport.getDiffInSecsSQL(startDateStr, endDateStr));
        break;
      case MILLISECONDS:
        stringBuilder.append(dbSupport.getDiffInMillisecsSQL(startDateStr, endDateStr));
        break;
      default:
        throw new IllegalArgumentException("Unsupported DateDiffPart specified.");
    }
  }

}
