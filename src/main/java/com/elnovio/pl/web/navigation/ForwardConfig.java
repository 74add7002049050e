/*
 * Configuration for a forward location: an optional action listener and an optional no-argument
 * statement that Forward runs before forwarding. Verification rejects a forward that defines both
 * an action and child forward-condition configs.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgStatement;

public class ForwardConfig extends LocationConfig {
  private ActionListener _action;
  private NoArgStatement _onBeforeForward;

  public ForwardConfig() {
    _onBeforeForward = new NoArgStatement( this, "onBeforeForward" );
  }

  public void setAction( String action ) {
    _action = PLDependencies.getPCFClassMap().buildActionListener( this, action, "action" );
  }

  public void setAction( ActionListener action ) {
    _action = action;
  }

  public void setOnBeforeForward( String onBeforeForward ) {
    _onBeforeForward.set( onBeforeForward );
  }

  public ActionListener getAction() {
    return _action;
  }

  /**
   * Package-private, read by Forward, which runs the statement and then resets the current window.
   */
  BaseMethodCall getOnBeforeForward() {
    return _onBeforeForward.get();
  }

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context ) {
    super.onVerifyAfterDefnCompile( context );

    // Forward tries the action first and falls back to the conditions only when the action's
    // destination cannot be visited, so defining both is reported as an error.
    if( getAction() != null &&
        !getChildren( ForwardConditionElementConfig.class ).isEmpty() ) {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Forward_CannotDefineBothActionAndForwardConditions );
    }
  }

  public CharSequence getDestinationSuperClassName() {
    return "pcf.api.TargetableDestination";
  }
}
