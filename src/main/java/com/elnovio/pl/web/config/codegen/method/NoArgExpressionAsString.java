/*
 * Fixes the return type of a no-argument expression to "String". The second constructor passes an
 * explicit realAttribute instead of reusing the method name.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class NoArgExpressionAsString extends NoArgExpression {

  public NoArgExpressionAsString(PCFElementConfig parentConfig, CharSequence methodName) {
    super(parentConfig, methodName, "String");
  }

  public NoArgExpressionAsString(PCFElementConfig parentConfig, CharSequence methodName, CharSequence realAttribute) {
    super(parentConfig, methodName, "String", realAttribute);
  }
}
