/*
 * Decimal constraints exposing precision and scale, with the inherited range narrowed to
 * BigDecimal bounds.
 */
package gw.datatype.handler;

import gw.api.util.Range;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;

import javax.annotation.Nullable;

public interface IDecimalConstraintsHandler extends INumberConstraintsHandler {

  Integer getPrecision(Object ctx, IPropertyInfo propertyInfo);
  /**
   * May return null; currency amounts derive it from the currency.
   */
  @Nullable
  Integer getScale(Object ctx, IPropertyInfo propertyInfo);

  @Override
  Range<BigDecimal> getRange(Object ctx, IPropertyInfo propertyInfo);
}
