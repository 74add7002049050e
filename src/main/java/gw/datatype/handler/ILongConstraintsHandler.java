/*
 * Number constraints whose range bounds are narrowed to Long values.
 */
package gw.datatype.handler;

import gw.api.util.Range;
import gw.lang.reflect.IPropertyInfo;

public interface ILongConstraintsHandler extends INumberConstraintsHandler {
  @Override
  Range<Long> getRange(Object ctx, IPropertyInfo propertyInfo);
}
