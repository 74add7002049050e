/*
 * String presentation that adds an input mask, a regex pattern and a placeholder character, each
 * resolved per context and property.
 */
package gw.datatype.handler;

import gw.lang.reflect.IPropertyInfo;

public interface IStringPresentationHandler extends IDataTypePresentationHandler {

  String getInputMask(Object ctx, IPropertyInfo propertyInfo);

  String getRegexPattern(Object ctx, IPropertyInfo propertyInfo);

  String getPlaceholderChar(Object ctx, IPropertyInfo propertyInfo);

}
