/*
 * Contract for how a data type's values are entered and shown in the user interface. Every lookup
 * takes the bean and the property, so an answer can depend on the instance rather than only on the
 * type.
 */
package gw.datatype;

import gw.api.validation.IPresentationHandler;
import gw.api.validation.PresentationType;
import gw.lang.reflect.IPropertyInfo;

public interface IPresentableDataType {
  String getInputMask(Object bean, IPropertyInfo property);
  String getRegexPattern(Object bean, IPropertyInfo property);
  String getPlaceholderChar(Object bean, IPropertyInfo property);

  String getDisplayFormat(Object bean, IPropertyInfo property);

  IPresentationHandler getGosuPresentationHandler(Object bean, IPropertyInfo property);

  PresentationType getPresentationType(Object bean, IPropertyInfo property);

  DisplayCalendar getCalendar(Object bean, IPropertyInfo property);
}
