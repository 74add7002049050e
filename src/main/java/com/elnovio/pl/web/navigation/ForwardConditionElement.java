/*
 * One branch of a forward: it evaluates its boolean condition expression, checks whether its
 * action's destination may be visited, and runs that action. Forward calls isConditionTrue and
 * canVisitForwardedLocation on each condition in order and calls performForward on the first one
 * that passes both.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.symbol.SymbolProviderElement;

public class ForwardConditionElement extends SymbolProviderElement {

  public ForwardConditionElement( ForwardConditionElementConfig config ) {
    super( config );
  }

  public void performForward() {
    ActionListener action = getConfig().getAction();
    if( action != null ) {
      action.action( this, null );
    }
  }

  public boolean isConditionTrue() {
    BaseMethodCall condition = getConfig().getCondition();
    if( condition != null ) {
      // A missing expression and a null result both count as false.
      Boolean result = (Boolean) condition.invoke( this );
      if( result != null ) {
        return result.booleanValue();
      }
    }
    return false;
  }

  public boolean canVisitForwardedLocation() {
    ActionListener action = getConfig().getAction();
    // With no action there is nothing to visit, so the branch counts as allowed.
    if (action == null) {
      return true;
    }

    Destination destination = action.getDestination( this );
    // A destination-less action is treated as visitable as well.
    return destination == null || destination.canVisit();    
  }


  public ActionListener getAction() {
    return getConfig().getAction();
  }

  private ForwardConditionElementConfig getConfig() {
    return (ForwardConditionElementConfig) getCompiledElement();
  }
}
