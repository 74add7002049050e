/*
 * Fixes the return type of a no-argument expression to "Type" and reuses the method name as its
 * attribute.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class NoArgExpressionAsType extends NoArgExpression {

  public NoArgExpressionAsType(PCFElementConfig parentConfig, CharSequence methodName) {
    super(parentConfig, methodName, "Type");
  }
}
