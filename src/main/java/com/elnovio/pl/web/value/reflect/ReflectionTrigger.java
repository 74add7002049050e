/*
 * Declares what a widget must expose so that changes to its value can drive reflection on other
 * widgets. This covers its render id, conversion of values to and from strings, its current value,
 * validation of an incoming value string, and its label. It redeclares two IValueWrapper methods.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.value.IValueWrapper;

/**
 * A widget that can trigger reflection events.
 */
public interface ReflectionTrigger extends IValueWrapper
{
  public String getRenderIdForReflection();
  public String convertValueToString( Object value );
  @Override
  public BaseMethodCall getValueExpression();
  @Override
  public boolean isPostOnChange();
  public Object converReflectionValueFromString( String strValue, boolean doTypeCast );
  public Object getCurrentValueAsModelObject();
  public String getCurrentValueAsString();
  public void validateReflectorValue( String reflectorValueStr ) throws UserDisplayableException;
  public boolean isValueFromRequestSet();
  public String getLabel();
}
