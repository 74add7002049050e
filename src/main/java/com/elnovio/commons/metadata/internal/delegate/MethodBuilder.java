package com.elnovio.commons.metadata.internal.delegate;

import gw.lang.ir.builder.IRClassBuilder;

import java.lang.reflect.Method;

/**
 * Interface for building a method on the concrete class
 */
interface MethodBuilder
{
  /**
   * Adds to cls a method with the signature of interfaceMethod.
   */
  void build(IRClassBuilder cls, Method interfaceMethod);
}
