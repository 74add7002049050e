/*
 * Shared no-op constraints handler that DataTypeImpl substitutes when a definition supplies none.
 * It contributes no consistency or loader predicates, and accepts every user input and value
 * without raising errors, so only the database's own JDBC-type checks remain.
 */
package com.elnovio.pl.metadata.datatype2;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

import java.util.Collections;

class DefaultConstraintsHandler implements IDataTypeConstraintsHandler {
  public static final DefaultConstraintsHandler INSTANCE = new DefaultConstraintsHandler();

  private DefaultConstraintsHandler() {
  }

  public Iterable<? extends CharSequence> getConsistencyCheckerPredicates( String columnName ) {
    return Collections.emptyList();
  }

  public Iterable<? extends CharSequence> getLoaderValidationPredicates( String columnName ) {
    return Collections.emptyList();
  }

  public void validateUserInput( Object ctx, IPropertyInfo property, String strValue ) {
  }

  public void validateValue( Object ctx, IPropertyInfo property, Object value ) {
  }
}
