/*
 * Holds the condition and value expressions of one reflection case, set from text attributes. The
 * condition compiles as a Boolean reflect expression; the value is a reflect expression unless a
 * "javascript:" prefix swaps in a JavaScript expression.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.system.expression.JavaScriptExpression;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseExpression;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.ReflectExpression;

import gw.pl.util.StringUtil;

public class ReflectConditionElementConfig extends PCFElementConfig {
  private ReflectExpression _conditionExpression = new ReflectExpression(this, "condition", "Boolean");
  private BaseExpression _valueExpression = new ReflectExpression(this, "value");
  
  public BaseMethodCall getConditionExpression() {
    return _conditionExpression.get();
  }

  public void setCondition(String condition) {
    _conditionExpression.set(condition);
  }

  public BaseMethodCall getValueExpression() {
    return _valueExpression.get();
  }

  public void setValue(String valueExpression) {
    // The prefix check ignores case, and the prefix is stripped before set, so only the script
    // body is stored; that expression takes the trigger values array and a TRIGGER_INDEX int.
    if ( StringUtil.startsWithIgnoreCase(valueExpression, "javascript:")) {
      _valueExpression = new JavaScriptExpression( this, "valueExpression", "Object", "triggerValues", "Object[]", "TRIGGER_INDEX", "int");
      valueExpression = valueExpression.substring("javascript:".length());
    }
    _valueExpression.set(valueExpression);
  }
}
