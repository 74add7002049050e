/*
 * Abstract widget that implements Panel, reports no border and is not inline, and passes its
 * config straight to Widget.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.widget.Widget;

public abstract class AbstractSectionRefWidget extends Widget implements Panel
{
  protected AbstractSectionRefWidget( AbstractPanelWidgetConfig config )
  {
    super( config );
  }

  public boolean hasBorder()
  {
    return false;
  }
  
  public boolean isInline()
  {
    return false;
  }
}
