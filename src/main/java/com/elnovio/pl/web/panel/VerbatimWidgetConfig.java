/*
 * Definition of a verbatim widget. Its label is set as expression text and read back as a compiled
 * call. It also holds an optional extra style class, an escape flag and a warning flag.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.widget.WidgetConfig;

public class VerbatimWidgetConfig extends WidgetConfig {
  /**
   * Compiled as a string expression; setLabel stores the source text and getLabel returns the
   * compiled call that VerbatimWidget invokes.
   */
  protected NoArgExpression _label = new NoArgExpressionAsString( this, "label" );
  private String _labelStyleClass;
  /**
   * Escaping is on unless turned off, and only the HTML rendering path reads it.
   */
  private boolean _escapeHTML = true;
  private boolean _warning;

  public boolean isEscapeHTML() {
    return _escapeHTML;
  }

  public void setEscapeHTML( boolean escapeHTML ) {
    _escapeHTML = escapeHTML;
  }

  public BaseMethodCall getLabel() {
    return _label.get();
  }

  public void setLabel( String label ) {
    _label.set( label );
  }

  public String getLabelStyleClass() {
    return _labelStyleClass;
  }

  public void setLabelStyleClass( String labelStyleClass ) {
    _labelStyleClass = labelStyleClass;
  }

  public boolean isWarning() {
    return _warning;
  }

  public void setWarning( boolean warning ) {
    _warning = warning;
  }
}
