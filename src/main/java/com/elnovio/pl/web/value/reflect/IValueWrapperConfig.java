/*
 * Describes a value-wrapping config: its value expression, its value type, a separate type used
 * for reflection, and a post-on-change flag.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import gw.lang.reflect.IType;

public interface IValueWrapperConfig
{
  BaseMethodCall getValueExpression();

  IType getValueType();

  boolean isPostOnChange();

  IType getValueTypeForReflection();
}
