/*
 * Text widget configuration that adds a one-argument encryptionExpression. Its argument is named
 * VALUE and is typed from the widget's value expression. Setting an output conversion fails
 * outright.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;

public class PrivacyValueWidgetConfig extends TextValueWidgetConfig {

  private final OneArgExpression _encryptionExpression = new OneArgExpression(this, "encryptionExpression", "String") {
    // Depending on the value expression means the argument type is assigned only after that
    // expression has been compiled and its return type is known.
    public BaseMethod dependsOn() {
      return _value;
    }

    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      super.dependencyDefnCompiled(scope);
      // The expression refers to the value as VALUE; its type is the value expression's real
      // return type, or Object when there is no value expression.
      setArgName("VALUE");
      if(getValueExpression() != null) {
        setArgType(getValueExpression().getRealReturnType().getName());
      } else {
        setArgType("Object");
      }
    }
  };

  public BaseMethodCall getEncryptionExpression() {
    return _encryptionExpression.get();
  }

  public void setEncryptionExpression(String encryptionExpression) {
    _encryptionExpression.set(encryptionExpression);
  }

  /**
   * @see TextValueWidgetConfig#setOutputConversion
   */
  public void setOutputConversion(String outputConversion) {
    // Any configuration that sets outputConversion on this widget fails here with
    // UnsupportedOperationException.
    throw new UnsupportedOperationException( "\"outputConversion\" not supported for encrypted value");
  }

}
