/*
 * Describes an expression method that takes no arguments. It passes the return type to
 * BaseExpression and reports empty argument arrays. The shorter constructor reuses the method name
 * where the longer one takes realAttribute.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;

public class NoArgExpression extends BaseExpression {

  private static NoArgExpression NULL = new NoArgExpression(null, null, null) {
    @Override
    public BaseMethodCall get() {
      return null;
    }
  };

  @Override
  public NoArgExpression getNullInstance() {
    return NULL;
  }

  public NoArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType) {
    super(parentConfig, methodName, returnType, methodName);
  }
    
  public NoArgExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence realAttribute) {
    super(parentConfig, methodName, returnType, realAttribute);
  }

  /**
   * Builds a new empty array on each call, so callers never share it.
   */
  public CharSequence[] getArgNames() {
    return new CharSequence[0];
  }

  public CharSequence[] getArgTypes() {
    return new CharSequence[0];
  }

}
