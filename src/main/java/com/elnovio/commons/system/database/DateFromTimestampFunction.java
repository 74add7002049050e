package com.elnovio.commons.system.database;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;

/**
 * Extracts the date part of a timestamp property.
 */
public class DateFromTimestampFunction extends SQLFunction {
  public DateFromTimestampFunction( IEntityPropertyInfo timestamp ) {
    super( "DATEFFROMTIMESTAMP" );//$NON-NLS-1$
    init(timestamp);
  }

  private void init(Object timestamp) {
    // Get sql for date
    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    // ${1} is replaced by the timestamp property's column.
    String expression = dbSupport.getDateFromTimestampSQL( "${1}" );//$NON-NLS-1$
    super.setExpression(expression);
    // add property to populate the expression
    super.addProperty(timestamp);
  }

  @Override
  public IDataType getDataTypeForColumn() {
    return PLDataTypes.dateonly();
  }

  @Override
  protected String wrapInFunctionName(String value) {
    return value;
  }
}
