/*
 * Configuration for a skip button: a plain destination string plus visible and label expressions,
 * which StandardWizardButtonsWidgetConfig turns into one toolbar button for each skip element.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;

public class SkipButtonElementConfig extends PCFElementConfig
{
  private String _destination;
  /**
   * Each holder is bound to this element and an attribute name, so setVisible and setLabel store
   * expressions, and the getters return what the holders yield.
   */
  private NoArgExpression _visible = new NoArgExpressionAsBoolean( this, "visible" );
  private NoArgExpression _label = new NoArgExpressionAsString( this, "label" );

  public void setDestination(String destinationString) {
    _destination = destinationString;
  }

  public void setVisible(String visible) {
    _visible.set( visible );
  }

  public void setLabel(String label) {
    _label.set( label );
  }

  public String getDestination() {
    return _destination;
  }

  public BaseMethodCall getVisible() {
    return _visible.get();
  }

  public BaseMethodCall getLabel() {
    return _label.get();
  }
}
