/*
 * Holds a forward condition's boolean expression and its action listener; the action can be
 * supplied as a listener or as text, which the PCF class map builds into a listener.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;

import org.apache.commons.lang.StringUtils;

public class ForwardConditionElementConfig extends PCFElementConfig {
  private NoArgExpression _condition;
  private ActionListener _action;

  public ForwardConditionElementConfig() {
    // The wrapper is created up front, so setCondition and getCondition always have an object to
    // work on.
    _condition = new NoArgExpressionAsBoolean( this, "condition" );
  }

  public ActionListener getAction() {
    return _action;
  }

  public void setAction( ActionListener action ) {
    _action = action;
  }

  public void setAction( String action ) {
    _action = PLDependencies.getPCFClassMap().buildActionListener( this, action, "action" );
  }

  public BaseMethodCall getCondition() {
    return _condition.get();
  }

  public void setCondition( String condition ) {
    // Empty or null text is stored as null, meaning no condition, so isConditionTrue returns false
    // for this branch.
    _condition.set( StringUtils.isEmpty( condition ) ? null : condition );
  }
}
