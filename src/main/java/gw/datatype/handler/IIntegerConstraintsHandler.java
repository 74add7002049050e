/*
 * Number constraints whose range bounds are narrowed to Integer values.
 */
package gw.datatype.handler;

import gw.api.util.Range;
import gw.lang.reflect.IPropertyInfo;

public interface IIntegerConstraintsHandler extends INumberConstraintsHandler {
  @Override
  Range<Integer> getRange(Object ctx, IPropertyInfo propertyInfo);
}
