/*
 * Adds an untyped value getter and setter to the internal Parameter contract that ParameterImpl
 * implements.
 */
package com.elnovio.pl.domain.parameter.impl;

import com.elnovio.pl.domain.parameter.gen.ParameterInternalStubI;

import gw.pl.parameter.entity.Parameter;

public interface ParameterInternal extends ParameterInternalStubI, Parameter
{
  public void setValue(Object object);
  public Object getValue();
}
