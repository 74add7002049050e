package gw.datatype;

import gw.api.util.Range;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Per-bean constraints; each getter takes the bean and property so results may vary by instance.
 */
public interface IConstrainedDataType {
  /**
   * Length may be null, as precision and scale may.
   */
  Integer getLength(Object bean, IPropertyInfo property);

  /**
   * Gets the precision of this datatype.
   *
   * @return the precision, or {@code null} if it should use the default
   */
  Integer getPrecision(Object bean, IPropertyInfo property);

  /**
   * @return the scale of this DataType, or {@code null} if it should use the default
   */
  @Nullable
  Integer getScale(Object bean, IPropertyInfo property);
  /**
   * Rounds to this datatype's scale using the caller's rounding mode.
   */
  BigDecimal round(Object bean, IPropertyInfo property, BigDecimal value, RoundingMode roundingMode);

  /**
   * Gets the range of acceptable values for this datatype.
   *
   * @return the range, or null if there is no specific range
   */
  Range<? extends Number> getRange(Object bean, IPropertyInfo property);

  /**
   * Validates user input from the front end or API. Throws a DataConversionException if the string is not a valid value.
   * @param input the string representing the value
   */
  void validateUserInput(Object bean, IPropertyInfo property, String input);

  /*
   * Validates a value conforms to the type of this DataType.  This MUST accept null values.
   * If this Datatype cannot validate values (e.g. primitive types), then it should leave this method empty.
   */
  void validateValue(Object bean, IPropertyInfo property, Object value);

  /*
   * Gets whether to call validateValue on 'set'
   */
  boolean isValidateOnSet();

  /**
   * @param var the name of the variable against which the predicates will be constructed
   * @return the predicate code text (a boolean expression)
   */
  String getLoaderIntegrityCheckPredicates(String var);

  /**
   * @param var the name of the variable against which the predicates will be constructed
   * @return the predicate code text (a boolean expression)
   */
  String getConsistencyCheckerPredicates(String var);

  /**
   * @return True if this is a numeric data type that handles money
   */
  boolean isMoneyBased();

  /**
   * @return the currency corresponding to this datatype, or null if none.
   */
  Currency getCurrency(Object bean, IPropertyInfo property);
}
