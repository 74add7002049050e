/*
 * Validates long values against a range that subclasses supply, in the same way as the integer
 * handler. User strings are parsed and always range-checked, and values set from code are checked
 * only in strict mode. Range errors and the SQL predicates come from NumberConstraintsHandlers;
 * the predicates use BIGINT literals and a range fetched with a null context.
 */
package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.NumberFormatUtil;

import gw.datatype.DataTypes;
import gw.datatype.JdbcType;
import gw.datatype.handler.ILongConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.gs.IGosuClassObject;

public abstract class LongConstraintsHandlerBase implements ILongConstraintsHandler {
  private long parseUserInput( IPropertyInfo property, String strValue ) {
    try {
      return NumberFormatUtil.parseLong( strValue );
    }
    catch( Exception e ) {
      // Parse failures of any type are wrapped with the not-a-long-integer tag, keeping the
      // original exception as the cause.
      throw new PLDataTypeException( e, property, strValue, e.getMessage(), PLDisplayKeys.Java_Validation_Number_NotALongInteger.getTag() );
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

  @Override
  public void validateUserInput( Object ctx, IPropertyInfo property, String strValue ) {
    checkRange( ctx, property, parseUserInput( property, strValue ) );
  }

  /**
   * Behaves exactly like the Object overload; calls whose context is statically an
   * IGosuClassObject bind to this method instead.
   */
  public void validateUserInput( IGosuClassObject ctx, IPropertyInfo property, String strValue ) {
    checkRange( ctx, property, parseUserInput( property, strValue ) );
  }

  @Override
  public void validateValue(Object ctx, IPropertyInfo property, Object value) {
    // numeric-range validation is only strict
    if (DataTypes.isStrict()) {
      // The value must be a Long; it is unboxed to long for the check.
      checkRange(ctx, property, (Long) value);
    }
  }

  private void checkRange( Object ctx, IPropertyInfo property, long value ) {
    NumberConstraintsHandlers.checkRange( getRange( ctx, property ), property, value );
  }

  private Iterable<? extends CharSequence> getSqlPredicates(String columnName) {
    return NumberConstraintsHandlers.getRangeSqlPredicates(getRange(null, null), JdbcType.BIGINT, columnName);
  }
}
