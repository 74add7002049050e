/*
 * Fixes the return type of a no-argument expression to "Boolean". The second constructor passes an
 * explicit realAttribute instead of reusing the method name.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class NoArgExpressionAsBoolean extends NoArgExpression {

  public NoArgExpressionAsBoolean(PCFElementConfig parentConfig, CharSequence methodName) {
    super(parentConfig, methodName, "Boolean");
  }

  public NoArgExpressionAsBoolean(PCFElementConfig parentConfig, CharSequence methodName, CharSequence realAttribute) {
    super(parentConfig, methodName, "Boolean", realAttribute);
  }
}
