package com.elnovio.commons.system.database;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.database.DatePart;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;

/**
 * Extracts a part of a date property.
 */
public class DatePartFunction extends SQLFunction {
  public DatePartFunction( DatePart datepart, IEntityPropertyInfo date ) {
    super( "DATEPART " );//$NON-NLS-1$

    init(datepart, date);
  }

  private void init(DatePart datepart, Object date) {
    // Get sql for date
    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    String datePartExpression = dbSupport.getDatePart(datepart, "${1}");//$NON-NLS-1$
    // Change ' into '' so that the feature won't get confused by '
    StringBuilder newExpression = new StringBuilder();
    int length = datePartExpression.length();
    // Doubles each single quote, the same way as replaceAll in DateDiffFunction; for example 'yy'
    // becomes ''yy''.
    for ( int i = 0; i < length; i++ ) {
      char ch = datePartExpression.charAt( i );
      newExpression.append( ch );
      if ( ch == '\'' ) {
        newExpression.append( ch );
      }
    }
    super.setExpression(newExpression.toString());
    // add property to populate the expression
    super.addProperty(date);
  }

  @Override
  public IDataType getDataTypeForColumn() {
    return PLDataTypes.integer();
  }

  /**
   * The database expression already holds the whole call, so no function name is added around it.
   */
  @Override
  protected String wrapInFunctionName(String value) {
    return value;
  }
}
