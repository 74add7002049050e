/*
 * Numeric constraints exposing the allowed range per context and property; subtypes narrow the
 * bound type.
 */
package gw.datatype.handler;

import gw.api.util.Range;
import gw.lang.reflect.IPropertyInfo;

public interface INumberConstraintsHandler extends IDataTypeConstraintsHandler {

  Range<? extends Number> getRange(Object ctx, IPropertyInfo propertyInfo);
}
