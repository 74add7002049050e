/*
 * Call backed by a handler given at construction, so invoke works without code generation; clones
 * share the same handler.
 */
package com.elnovio.pl.web.config.codegen.method;

import gw.lang.reflect.IMethodCallHandler;

public class JavaMethodCall extends AbstractMethodCall {

  public JavaMethodCall( IMethodCallHandler methodPtr ) {
    _methodPtr = methodPtr;
  }

  @Override
  public AbstractMethodCall cloneCall() {
    return new JavaMethodCall(_methodPtr);
  }
}
