/*
 * Declares one abstract invoke that computes an Object from a PCFThisSymbolProvider.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;

public abstract class NoArgExpressionMethodInJava {
  public abstract Object invoke(PCFThisSymbolProvider symbolProvider);
}
