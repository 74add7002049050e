package com.elnovio.commons.system.database;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.database.DateDiffPart;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;

/**
 * Computes the difference between two date properties in the given unit.
 */
public class DateDiffFunction extends SQLFunction {
  public DateDiffFunction( DateDiffPart datepart, IEntityPropertyInfo startdate, IEntityPropertyInfo enddate ) {
    super( "DATEDIFF" );//$NON-NLS-1$

    init(datepart, startdate, enddate);
  }

  /**
   * Placeholders ${1} and ${2} are filled by the start and end properties, in the order they are
   * added.
   */
  private void init(DateDiffPart datepart, Object startdate, Object enddate) {
    // Get sql for date
    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    String expression = null;
    // Any other date part leaves the expression null, and the replaceAll below then throws
    // NullPointerException.
    switch (datepart) {
      case DAYS:
        expression = dbSupport.getDiffInDaysSQL("${1}", "${2}");//$NON-NLS-1$ //$NON-NLS-2$
        break;
      case HOURS:
        expression = dbSupport.getDiffInHoursSQL("${1}", "${2}");//$NON-NLS-1$ //$NON-NLS-2$
        break;
      case SECONDS:
        expression = dbSupport.getDiffInSecsSQL("${1}", "${2}");//$NON-NLS-1$ //$NON-NLS-2$
        break;
      case MILLISECONDS:
        expression = dbSupport.getDiffInMillisecsSQL("${1}", "${2}");//$NON-NLS-1$ //$NON-NLS-2$
        break;
    }
    // Change ' into '' so that the feature won't get confused by '
    expression = expression.replaceAll( "'", "''" );//$NON-NLS-1$ //$NON-NLS-2$
    super.setExpression( expression );
    // add property to populate the expression
    super.addProperty(startdate);
    super.addProperty(enddate);
  }

  @Override
  public IDataType getDataTypeForColumn() {
    return PLDataTypes.integer();
  }

  /**
   * The database expression is used as it is, without being wrapped in the function name.
   */
  @Override
  protected String wrapInFunctionName(String value) {
    return value;
  }
}
