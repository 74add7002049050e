/*
 * Validates int values against a range that subclasses supply. User strings are parsed and always
 * range-checked, while values set from code are checked only in strict mode. Range errors and the
 * SQL predicates for out-of-range rows both come from NumberConstraintsHandlers; the predicates
 * use INTEGER literals and a range fetched with a null context.
 */
package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.NumberFormatUtil;

import gw.datatype.DataTypes;
import gw.datatype.JdbcType;
import gw.datatype.handler.IIntegerConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

public abstract class IntegerConstraintsHandlerBase implements IIntegerConstraintsHandler {
  private int parseUserInput( IPropertyInfo property, String strValue ) {
    try {
      return NumberFormatUtil.parseInt( strValue );
    }
    catch( Exception e ) {
      // Any parse failure becomes a PLDataTypeException with the not-an-integer tag, keeping the
      // original exception as its cause.
      throw new PLDataTypeException( e, property, strValue, e.getMessage(), PLDisplayKeys.Java_Validation_Number_NotAnInteger.getTag() );
    }
  }

  @Override
  public void validateUserInput( Object ctx, IPropertyInfo property, String strValue ) {
    checkRange( ctx, property, parseUserInput( property, strValue ) );
  }

  @Override
  public void validateValue(Object ctx, IPropertyInfo property, Object value) {
    // integer-range validation is only strict
    if (DataTypes.isStrict()) {
      // The value must be an Integer; it is unboxed to int for the check.
      checkRange(ctx, property, (Integer) value);
    }
  }

  @Override
  public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(String columnName) {
    return getSqlPredicates(columnName);
  }

  @Override
  public Iterable<? extends CharSequence> getLoaderValidationPredicates(String columnName) {
    return getSqlPredicates(columnName);
  }

  private void checkRange( Object ctx, IPropertyInfo property, int value ) {
    NumberConstraintsHandlers.checkRange( getRange( ctx, property ), property, value );
  }

  private Iterable<? extends CharSequence> getSqlPredicates(String columnName) {
    return NumberConstraintsHandlers.getRangeSqlPredicates(getRange(null, null), JdbcType.INTEGER, columnName);
  }
}
