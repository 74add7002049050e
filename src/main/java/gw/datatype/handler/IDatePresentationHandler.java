/*
 * Date presentation that also supplies the DisplayCalendar for a given context and property.
 */
package gw.datatype.handler;

import gw.datatype.DisplayCalendar;
import gw.lang.reflect.IPropertyInfo;

public interface IDatePresentationHandler extends IDataTypePresentationHandler {
  DisplayCalendar getCalendar(Object ctx, IPropertyInfo propertyInfo);
}
