/*
 * Configuration for a conditional next-step rule: a plain destination string and a condition kept
 * as a boolean no-argument expression.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;

public class NextConditionElementConfig extends PCFElementConfig
{
  private String _destination;
  /**
   * The holder is bound to this element under the attribute name "condition"; getCondition returns
   * what the holder yields, not the raw string passed to setCondition.
   */
  private NoArgExpression _condition = new NoArgExpressionAsBoolean( this, "condition" );

  public void setDestination(String destinationString) {
    _destination = destinationString;
  }

  public void setCondition(String condition) {
    _condition.set( condition );
  }

  public String getDestination() {
    return _destination;
  }

  public BaseMethodCall getCondition() {
    return _condition.get();
  }
}
