package com.elnovio.commons.metadata.internal.delegate;

import java.lang.reflect.Method;

/**
 * This class pairs a method with the builder that will generate it
 */
class MethodWrapper
{
  /**
   * Interface method that the paired builder will generate.
   */
  private final Method _method;
  private final MethodBuilder _methodBuilder;

  MethodWrapper(Method method, MethodBuilder methodBuilder)
  {
    _method = method;
    _methodBuilder = methodBuilder;
  }

  Method getMethod()
  {
    return _method;
  }

  MethodBuilder getMethodBuilder()
  {
    return _methodBuilder;
  }
}
