/*
 * Holds the optional one-argument password validation expression, which receives the entered text
 * as a String named value and returns Object. PasswordValueWidget treats any non-null result as
 * the error text.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;

/**
 * Configuration class for PasswordValueWidget. 
 */
public class PasswordValueWidgetConfig extends TextValueWidgetConfig {
  private OneArgExpression _passwordValidationExpression = new OneArgExpression(this, "passwordValidationExpression", "Object", "value", "String");

  public BaseMethodCall getPasswordValidationExpression() {
    return _passwordValidationExpression.get();
  }

  public void setPasswordValidationExpression(String passwordValidationExpression) {
    _passwordValidationExpression.set(passwordValidationExpression);
  }
}
