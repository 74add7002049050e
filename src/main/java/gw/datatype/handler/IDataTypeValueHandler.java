/*
 * Turns a string into a typed value for the given property.
 */
package gw.datatype.handler;

import gw.lang.reflect.IPropertyInfo;

public interface IDataTypeValueHandler {

  Object parseValue(IPropertyInfo propertyInfo, String strValue);

}
