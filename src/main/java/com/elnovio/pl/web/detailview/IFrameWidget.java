/*
 * Exposes an iframe section's name, width and height directly from its IFrameWidgetConfig, and
 * evaluates the source expression against this widget.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.config.SectionWidget;

public class IFrameWidget extends SectionWidget {

  public IFrameWidget( IFrameWidgetConfig config ) {
    super( config );
  }

  public String getName() {
    return config().getName();
  }

  public String getSrc() {
    // A missing source expression and a null result both yield an empty string, so this never
    // returns null.
    if (config().getSrc() == null) return "";
    Object src = config().getSrc().invoke(this);
    return src == null ? "" : src.toString();
  }

  public String getWidth() {
    return config().getWidth();
  }

  public String getHeight() {
    return config().getHeight();
  }

  private IFrameWidgetConfig config() {
    return (IFrameWidgetConfig) getCompiledElement();
  }

}
