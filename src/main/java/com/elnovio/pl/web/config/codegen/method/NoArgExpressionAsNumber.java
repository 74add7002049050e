/*
 * Fixes the return type of a no-argument expression to "Number" and reuses the method name as its
 * attribute.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class NoArgExpressionAsNumber extends NoArgExpression {

  public NoArgExpressionAsNumber(PCFElementConfig parentConfig, CharSequence methodName) {
    super(parentConfig, methodName, "Number");
  }
}
