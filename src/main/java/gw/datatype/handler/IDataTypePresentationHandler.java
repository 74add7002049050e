/*
 * Supplies, per context and property, the display format string, the Gosu presentation handler and
 * the presentation type used to render values.
 */
package gw.datatype.handler;

import gw.api.validation.IPresentationHandler;
import gw.api.validation.PresentationType;
import gw.lang.reflect.IPropertyInfo;

public interface IDataTypePresentationHandler {

  String getDisplayFormat(Object ctx, IPropertyInfo propertyInfo);

  IPresentationHandler getGosuPresentationHandler(Object ctx, IPropertyInfo propertyInfo);

  PresentationType getPresentationType(Object ctx, IPropertyInfo propertyInfo);
}
