/*
 * Fixes the return type of a no-argument expression to "Object". The second constructor passes an
 * explicit realAttribute instead of reusing the method name.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class NoArgExpressionAsObject extends NoArgExpression {

  public NoArgExpressionAsObject(PCFElementConfig parentConfig, CharSequence methodName) {
    super(parentConfig, methodName, "Object");
  }

  public NoArgExpressionAsObject(PCFElementConfig parentConfig, CharSequence methodName, CharSequence realAttribute) {
    super(parentConfig, methodName, "Object", realAttribute);
  }
}
