/*
 * Two-argument expression whose body is held as JavaScript text. set wraps the string in
 * JavaScriptBaseMethodCall, a GosuMethodCall subclass with an empty symbol-generation step, so
 * setting the text adds nothing to the PCF symbol scope.
 */
package com.elnovio.pl.system.expression;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.method.AbstractMethodCall;
import com.elnovio.pl.web.config.codegen.method.GosuMethodCall;
import com.elnovio.pl.web.config.codegen.method.TwoArgExpression;

/**
 * A JavaScript expression which can be invoked with two parameters.
 */
public class JavaScriptExpression extends TwoArgExpression {
  String _expressionString;

  public JavaScriptExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType, CharSequence arg1Name, CharSequence arg1Type, CharSequence arg2Name, CharSequence arg2Type) {
    super(parentConfig, methodName, returnType, arg1Name, arg1Type, arg2Name, arg2Type);
  }

  @Override
  public void set(final String expression) {
    super.set(new JavaScriptBaseMethodCall(expression));
  }

  public static class JavaScriptBaseMethodCall extends GosuMethodCall {
    public JavaScriptBaseMethodCall(final String expression) {
      super(expression);
    }

    @Override
    public AbstractMethodCall cloneCall() {
      // Clones by rebuilding from the stored code string, so the copy is still a JavaScript call
      // and keeps the empty generateMethodCall.
      return new JavaScriptBaseMethodCall(getCodeString());
    }

    public void generateMethodCall(PCFElementConfig parentConfig, PCFSymbolScope scope) {
      // don't modify symbol table
    }
  }

}
