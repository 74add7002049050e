/*
 * String constraints exposing a length for a given context and property.
 */
package gw.datatype.handler;

import gw.lang.reflect.IPropertyInfo;

public interface IStringConstraintsHandler extends IDataTypeConstraintsHandler {

  Integer getLength(Object ctx, IPropertyInfo propertyInfo);
}
