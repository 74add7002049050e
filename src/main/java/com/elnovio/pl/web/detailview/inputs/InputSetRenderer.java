/*
 * Renders an input set for the Ext client by writing a marker when the widget begins and another
 * when it ends, passing false for the opening marker and true for the closing one.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.Widget;

public class InputSetRenderer extends WidgetRenderer
{
  @Override
  protected void renderExtBegin( RenderContext context, Widget widget )
  {
  	renderMarker(context, widget, false);
  }

  @Override
  protected void renderExtEnd( RenderContext context, Widget widget )
  {
  	renderMarker(context, widget, true);
}	
}
