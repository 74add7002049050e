package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.NumberUtil;

import gw.api.util.Range;
import gw.datatype.JdbcType;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No instances of this class should ever exist.
 */
class NumberConstraintsHandlers {
  private NumberConstraintsHandlers() {
  }

  /**
   * Without a scale, boundary values appear in error messages exactly as stored in the range.
   */
  public static <T extends Number> void checkRange(Range<T> range, IPropertyInfo property, T value) {
    checkRange(range, property, value, null);
  }

  /**
   * Throws a PLDataTypeException if the value is outside of the Range. This does not check whether the value
   * is an instance of T but obviously a ClassCastException may be thrown if it isn't.
   *
   * @param range The range being asserted
   * @param property The property being checked; some display keys require the name for formatting purposes
   * @param value The value being checked
   * @param scale The null, or the maximum scale that the Number may have. If scale is something other than null then
   * decimal boundary values shown in error messages are rescaled to that scale.
   */
  public static <T extends Number> void checkRange(Range<T> range, IPropertyInfo property, T value, Integer scale) {
    if (range.includes(value)) {
      // it's good
    } else {
      // These are the Numbers that will actually appear in error messages
      Number rangeStart;
      Number rangeEnd;
      if (scale != null) {
        rangeStart = scaleNumberToSmallestScaleNoRounding(range.getStart(), scale);
        rangeEnd = scaleNumberToSmallestScaleNoRounding(range.getEnd(), scale);
      } else {
        rangeStart = range.getStart();
        rangeEnd = range.getEnd();
      }
      String propertyName = property == null ? null : property.getName();
      Object[] displayKeyArgs;
      DisplayKey displayKey;
      String reason;
      // The message key is chosen by which bounds exist and whether each is open. Zero bounds get
      // dedicated sign messages without arguments.
      if (range.getStart() != null) {
        if (range.getEnd() != null) {
          displayKeyArgs = new Object[]{rangeStart, rangeEnd};
          // two-tailed check
          if (range.isOpenStart()) {
            if (range.isOpenEnd()) {
              // 2-tailed open e.g. x<5 or x>10 which we'll represent as (5..10)
              displayKey = PLDisplayKeys.Java_Validation_Number_Range_Open;
              reason = PLDisplayKeys.Java_Validation_Number_Range_Open.localize(propertyName, rangeStart, rangeEnd);
            } else {
              // 2-tailed open lower, closed upper
              displayKey = PLDisplayKeys.Java_Validation_Number_Range_Open_Closed;
              reason = PLDisplayKeys.Java_Validation_Number_Range_Open_Closed.localize(propertyName, rangeStart, rangeEnd);
            }
          } else {
            if (range.isOpenEnd()) {
              // 2-tailed closed lower, open upper
              displayKey = PLDisplayKeys.Java_Validation_Number_Range_Closed_Open;
              reason = PLDisplayKeys.Java_Validation_Number_Range_Closed_Open.localize(propertyName, rangeStart, rangeEnd);
            } else {
              // 2-tailed closed
              displayKey = PLDisplayKeys.Java_Validation_Number_Range_Closed;
              reason = PLDisplayKeys.Java_Validation_Number_Range_Closed.localize(propertyName, rangeStart, rangeEnd);
            }
          }
        } else {
          // Greater than lower-bound check
          displayKeyArgs = new Object[]{rangeStart};
          if (range.isOpenStart()) {
            // Lower-bound and we're not equal to it
            if (isZero(range.getStart())) {
              // lower-bound is zero and excluded so must be strictly positive
              displayKey = PLDisplayKeys.Java_Validation_Number_NoNonPositives;
              reason = PLDisplayKeys.Java_Validation_Field_NonPositiveMoneyException_Reason.localize();
            } else {
              // general one-tailed lower-bound open
              displayKey = PLDisplayKeys.Java_Validation_Number_Floor_Exclusive;
              reason = PLDisplayKeys.Java_Validation_Number_Floor_Exclusive.localize(propertyName, rangeStart);
            }
          } else {
            // greater than or equal to lower-bound check
            if (isZero(range.getStart())) {
              // need to be non-negative
              displayKey = PLDisplayKeys.Java_Validation_Number_NoNegatives;
              reason = PLDisplayKeys.Java_Validation_Field_NegativeValueException_Reason.localize();
            } else {
              // general one-tailed lower-bound closed
              displayKey = PLDisplayKeys.Java_Validation_Number_Floor;
              reason = PLDisplayKeys.Java_Validation_Number_Floor.localize(propertyName, rangeStart);
            }
          }
        }
      } else {
        // Less than upper-bound check; with no lower-bound the upper-bound must be non-null
        assert (range.getEnd() != null) : range;
        displayKeyArgs = new Object[]{rangeEnd};
        if (range.isOpenEnd()) {
          // Upper-bound and we're not equal to it
          if (isZero(range.getEnd())) {
            // has to be negative
            displayKey = PLDisplayKeys.Java_Validation_Number_NoNonNegatives;
            reason = PLDisplayKeys.Java_Validation_Field_NonNegativeValueException_Reason.localize();
          } else {
            // general one-tailed upper-bound open
            displayKey = PLDisplayKeys.Java_Validation_Number_Ceiling_Exclusive;
            reason = PLDisplayKeys.Java_Validation_Number_Ceiling_Exclusive.localize(propertyName, rangeEnd);
          }
        } else {
          // upper-bound and we may be equal to it
          if (isZero(range.getEnd())) {
            // has to be non-positive
            displayKey = PLDisplayKeys.Java_Validation_Number_NoPositives;
            reason = PLDisplayKeys.Java_Validation_Field_PositiveValueException_Reason.localize();
          } else {
            // general one-tailed upper-bound closed
            displayKey = PLDisplayKeys.Java_Validation_Number_Ceiling;
            reason = PLDisplayKeys.Java_Validation_Number_Ceiling.localize(propertyName, rangeEnd);
          }
        }
      }
      throw new PLDataTypeException(property, value, reason, displayKey.getTag(), displayKeyArgs);
    }
  }

  /**
   * Rescales decimal values whose scale exceeds the given scale to that scale, without rounding;
   * other values are returned unchanged.
   */
  private static Number scaleNumberToSmallestScaleNoRounding(Number value, int scale) {
    // Only decimal and floating types are rescaled; integer types have no fraction to show.
    Number retVal;
    if (!(value instanceof BigDecimal) && !(value instanceof Double) && !(value instanceof Float)) {
      // any other Number type is simply presented "as-is"
      retVal = value;
    } else {
      if (value instanceof BigDecimal) {
        BigDecimal valAsBD = (BigDecimal) value;
        if (valAsBD.scale() <= scale) {
          // not scaled, so just use "as is"
          retVal = valAsBD;
        } else {
          // This goes through double, so the digits may differ from the original. A setScale with
          // no rounding mode throws if digits would be lost.
          retVal = BigDecimal.valueOf(value.doubleValue()).setScale(scale);
        }
      } else {
        retVal = BigDecimal.valueOf(value.doubleValue()).setScale(scale);
      }
    }
    return retVal;
  }

  /**
   * A null bound is never passed here, because callers check for null first.
   */
  private static boolean isZero(Number number) {
    BigDecimal asDec = NumberUtil.toBigDecimal(number);
    return asDec.signum() == 0;
  }

  public static Iterable<? extends CharSequence> getRangeSqlPredicates(Range<?> range, JdbcType jdbcType, String columnName) {
    Object min = range.getStart();
    Object max = range.getEnd();
    List<? extends CharSequence> predicates;
    // An unbounded range adds no predicate at all.
    if (min == null && max == null) {
      predicates = Collections.emptyList();
    } else {
      // The predicate matches rows whose non-null value lies outside the range.
      StringBuilder buf = new StringBuilder();
      buf.append(columnName).append(" IS NOT NULL AND (");
      ArrayList<String> expressions = new ArrayList<String>();
      if (min != null) {
        // For an open start the bound itself is out of range, so "<=" is used. Example: range
        // (0..10] gives "col IS NOT NULL AND (col <= 0 OR col > 10)".
        String cmp = range.isOpenStart() ? "<=" : "<";
        expressions.add(columnName + " " + cmp + " " + DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue(min, jdbcType));
      }
      if (max != null) {
        String cmp = range.isOpenEnd() ? ">=" : ">";
        expressions.add(columnName + " " + cmp + " " + DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue(max, jdbcType));
      }
      for (int i = 0; i < expressions.size(); i++) {
        String expr = expressions.get(i);
        if (i > 0) {
          buf.append(" OR ");
        }
        buf.append(expr);
      }
      buf.append(")");
      // The StringBuilder itself is returned as the CharSequence, not a String copy.
      predicates = Collections.singletonList(buf);
    }
    return predicates;
  }
}
