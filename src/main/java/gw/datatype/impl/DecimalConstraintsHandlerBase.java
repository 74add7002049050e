/*
 * Validates BigDecimal values against a scale, precision and range that subclasses supply. User
 * strings are parsed, then checked for scale, precision and range in that order. Values set from
 * code get the same checks only in strict mode. In lenient mode the value is rounded half up to
 * the scale for the precision check, and the range is enforced only when it is a pure sign limit.
 * SQL predicates for out-of-range rows come from the same range.
 */
package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.NumberFormatUtil;

import gw.api.util.Range;
import gw.datatype.DataTypes;
import gw.datatype.JdbcType;
import gw.datatype.handler.IDecimalConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class DecimalConstraintsHandlerBase implements IDecimalConstraintsHandler {
  protected BigDecimal parseUserInput(Object ctx, IPropertyInfo property, String strValue) {
    try {
      return NumberFormatUtil.parse(strValue);
    }
    catch (Exception e) {
      // Any exception from parsing becomes a PLDataTypeException that keeps the original cause and
      // carries the not-a-decimal tag.
      throw new PLDataTypeException(e, property, strValue, e.getMessage(), PLDisplayKeys.Java_Validation_Number_NotADecimal.getTag());
    }
  }

  @Override
  public void validateUserInput(Object ctx, IPropertyInfo property, String strValue) {
    BigDecimal value = parseUserInput(ctx, property, strValue);
    validateDecimal(ctx, property, value);
  }

  @Override
  public void validateValue(Object ctx, IPropertyInfo property, Object value) {
    // A value that is not a BigDecimal fails here with a ClassCastException.
    BigDecimal bdValue = (BigDecimal) value;
    if (DataTypes.isStrict()) {
      validateDecimal(ctx, property, bdValue);
    } else {
      // The rounding only feeds the checks below and the caller's value is unchanged, so 1.005 at
      // scale 2 is checked as 1.01.
      Integer scale = getScale(ctx, property);
      if (scale != null && bdValue.scale() > scale) {
        bdValue = bdValue.setScale(scale, RoundingMode.HALF_UP);
      }
      checkPrecision(ctx, property, bdValue);
      checkSign(ctx, property, bdValue);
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

  private void validateDecimal(Object ctx, IPropertyInfo property, BigDecimal value) {
    checkScale(ctx, property, value);
    checkPrecision(ctx, property, value);
    checkRange(ctx, property, value);
  }

  /**
   * This validator checks to see whether the number's scale exceeds this column's scale.
   */
  protected final void checkScale(Object ctx, IPropertyInfo property, BigDecimal value) {
    Integer scale = getScale(ctx, property);
    // Trailing zeros count toward the scale: 1.50 has scale 2, and 1.500 fails a column scale of
    // 2.
    if (scale != null && value.scale() > scale) {
      failCheckScale(ctx, property, value, scale);
    }
  }

  /**
   * This is an overridable hook. The default throws; a subclass that returns instead lets the
   * value pass the scale check.
   */
  protected void failCheckScale(Object ctx, IPropertyInfo property, BigDecimal value, Integer scale) {
    throw new PLDataTypeException(property, value,
        PLDisplayKeys.Java_Validation_Field_FieldScaleException_Reason.localize(scale),
        PLDisplayKeys.Java_Validation_Number_ExceedsScale.getTag(), scale);
  }

  protected final void checkPrecision(Object ctx, IPropertyInfo property, BigDecimal value) {
    Integer scale = getScale(ctx, property);
    if (scale == null) {
      // pretend we're using the BigDecimal's own scale
      scale = value.scale();
    }
    Integer precision = getPrecision(ctx, property);
    if (precision != null) {
      // Digits are counted as if the value were padded to the column scale. For example, 123.4
      // with scale 2 gives 4 + (2 - 1) = 5, which fails precision 4. The message argument is
      // precision minus scale, the number of integer digits allowed.
      int bdPrecision = value.precision() + (scale - value.scale());
      if (bdPrecision > precision) {
        throw new PLDataTypeException(property, value,
            PLDisplayKeys.Java_Validation_Field_FieldPrecisionException_Reason.localize(precision),
            PLDisplayKeys.Java_Validation_Number_ExceedsAllowedPrecisionMinusScale.getTag(),
                precision - scale);
      }
    }
  }

  protected final void checkSign(Object ctx, IPropertyInfo property, BigDecimal value) {
    Range<BigDecimal> range = getRange(ctx, property);
    // Non-positive/non-negative checking
    if ((isZero(range.getStart()) && range.getEnd() == null) || (range.getStart() == null && isZero(range.getEnd()))) {
      NumberConstraintsHandlers.checkRange(range, property, value);
    }
  }

  protected final void checkRange(Object ctx, IPropertyInfo property, BigDecimal value) {
    // The scale is passed so that boundary values in error messages are shown at that scale.
    NumberConstraintsHandlers.checkRange(getRange(ctx, property), property, value, getScale(ctx, property));
  }

  protected final Iterable<? extends CharSequence> getSqlPredicates(String columnName) {
    // Subclasses must answer getRange when the context and property are null.
    return NumberConstraintsHandlers.getRangeSqlPredicates(getRange(null, null), JdbcType.DECIMAL, columnName);
  }

  private boolean isZero(BigDecimal decimal) {
    return decimal != null && decimal.signum() == 0;
  }
}
