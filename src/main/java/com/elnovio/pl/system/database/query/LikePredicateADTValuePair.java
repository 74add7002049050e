package com.elnovio.pl.system.database.query;

import gw.datatype.IDataType;

// Value pair for LIKE predicates; the value is passed to JDBC without transformation.
public class LikePredicateADTValuePair extends ADTValuePair {

  public LikePredicateADTValuePair(IDataType adt, String applicationValue) {
    super(adt, applicationValue);
  }

  @Override
  protected Object transformDataForJdbcProcessing( Object applicationValue ) {
    // Leave the applicationValue untouched.
    return applicationValue;
  }
}
