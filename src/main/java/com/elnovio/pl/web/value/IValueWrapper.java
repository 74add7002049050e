/*
 * Gives access to a value widget, its value expression and type, and its post-on-change setting.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import gw.lang.reflect.IType;

public interface IValueWrapper
{
  ValueWidget getValueWidget();
  BaseMethodCall getValueExpression();
  IType getValueType();
  boolean isPostOnChange();
}
