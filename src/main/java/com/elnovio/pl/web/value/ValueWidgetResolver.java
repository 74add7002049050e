package com.elnovio.pl.web.value;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaClassInfo;

/**
 * Provides an abstraction used to calculate what value widgets will be
 * used when filling in widgets automatically.
 */
public interface ValueWidgetResolver {
  /**
   * Given an entity type and properties name, this method determines the
   * type of input widgets to automatically place.
   *
   * @param valueType       the type of the property whose widget should be
   *                        selected.
   * @param valueExpression the Gosu expression that represents the Type.
   * @return a class for the appropriate value widget
   */
  public IJavaClassInfo valueTypeToWidgetClass(IType valueType, String valueExpression);

  /**
   * Given an actual simple value widget class(String, Date, IPrimitiveType, Enum, etc.), this method instantiates and
   * returns an concrete widget
   * @param valueWidgetClass the class to instantiate an object of.
   * @param config  the configuration for the value widget.
   * @return the concrete value widget configured using the given configuration.
   */
  public ValueWidget classToValueWidget(IJavaClassInfo valueWidgetClass, ValueWidgetConfig config);

  /**
   * Given a simple value widget class(String, Date, IPrimitiveType, Enum, etc.), this method instantiates and
   * returns an configuration
   */
   public ValueWidgetConfig classToValueWidgetConfig(IJavaClassInfo valueWidgetClass);

}
