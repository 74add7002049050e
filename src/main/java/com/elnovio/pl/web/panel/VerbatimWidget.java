/*
 * Runtime verbatim widget that evaluates its label expression against itself. It passes the
 * compiled config's escape, style-class and warning settings through to renderers and printers.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.widget.Widget;

public class VerbatimWidget extends Widget {

  public VerbatimWidget( VerbatimWidgetConfig config ) {
    super( config );
  }

  @Override
  public String getLabel() {
    BaseMethodCall label = getConfig().getLabel();
    if ( label == null ) {
      return "";
    }
    Object labelValue = label.invoke( this );
    return labelValue == null ? "" : labelValue.toString();
  }

  public boolean isEscapeHTML() {
    return getConfig().isEscapeHTML();
  }

  public String getLabelStyleClass() {
    return getConfig().getLabelStyleClass();
  }

  public boolean isWarning() {
    return getConfig().isWarning();
  }

  private VerbatimWidgetConfig getConfig() {
    return (VerbatimWidgetConfig) getCompiledElement();
  }

}
