package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

/**
 * Represents an object that has varying types of dependencies to other objects, which
 * may or may not be Types.
 */
public interface IMethodDependency
{
  /**
   * Exposes the dependent method call and the compile-order hooks.
   */
  BaseMethodCall get();
  void beforeDefnCompile();
  boolean compileAfterChildren();
}
