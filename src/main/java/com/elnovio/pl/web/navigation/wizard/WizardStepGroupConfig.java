/*
 * Config for a wizard step group, made up of a string label expression, a shortcut and a
 * collapse-if-not-current flag that WizardStepGroup reads at runtime.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;

public class WizardStepGroupConfig extends SectionWidgetConfig {
  private NoArgExpression _label = new NoArgExpressionAsString( this, "label" );
  private String _shortcut;
  private boolean _collapseIfNotCurrent;

  public BaseMethodCall getLabel() {
    return _label.get();
  }
  
  public void setLabel( String label ) {
    _label.set( label );
  }

  public boolean isCollapseIfNotCurrent() {
    return _collapseIfNotCurrent;
  }

  public void setCollapseIfNotCurrent( boolean collapseIfNotCurrent ) {
    _collapseIfNotCurrent = collapseIfNotCurrent;
  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context ) {
    super.onVerifyAfterDefnCompile( context );
    // After the base verification, the id is checked against the WizardStepGroup suffix, the same
    // string getIdSuffix returns, so a change to one has to be made to both.
    verifyIdSuffix( "WizardStepGroup" );
  }

  @Override
  protected String getIdSuffix() {
    return "WizardStepGroup";
  }

  public String getShortcut() {
    return _shortcut;
  }
  public void setShortcut( String shortcut ) {
    _shortcut = shortcut;
  }
}
