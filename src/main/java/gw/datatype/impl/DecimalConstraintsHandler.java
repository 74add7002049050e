/*
 * Supplies a fixed precision, an optional scale and a required range to the decimal checks in
 * DecimalConstraintsHandlerBase. Each getter ignores its context and property, so every call sees
 * the same values, including the null-argument call made for SQL predicates.
 */
package gw.datatype.impl;

import com.google.common.base.Preconditions;

import gw.api.util.Range;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;

import javax.annotation.Nullable;

public class DecimalConstraintsHandler extends DecimalConstraintsHandlerBase {
  private final Integer _precision;
  @Nullable
  private final Integer _scale;
  private final Range<BigDecimal> _range;

  /**
   * @param scale     nullable
   */
  public DecimalConstraintsHandler(Integer precision, @Nullable Integer scale, Range<BigDecimal> range) {
    // A null range is rejected here with a NullPointerException, so the range checks can use the
    // range without testing it for null.
    Preconditions.checkNotNull(range);
    _precision = precision;
    _scale = scale;
    _range = range;
  }

  @Override
  public Integer getPrecision(Object ctx, IPropertyInfo property) {
    return _precision;
  }

  @Nullable
  @Override
  public Integer getScale(Object ctx, IPropertyInfo property) {
    return _scale;
  }

  @Override
  public Range<BigDecimal> getRange(Object ctx, IPropertyInfo property) {
    return _range;
  }
}
