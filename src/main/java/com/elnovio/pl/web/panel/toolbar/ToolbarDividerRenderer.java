/*
 * Renders a toolbar divider as a "-" in the Ext output; in normal rendering it only marks a
 * divider on the toolbar render context.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.Widget;

public class ToolbarDividerRenderer extends WidgetRenderer
{
  @Override
  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    context.writeExtValue( "-" );
  }

  @Override
  public void renderBegin( RenderContext context, Widget widget )
  {
    // With any other context type, nothing is done.
    if( context instanceof ToolbarRenderer.ToolbarRenderContext )
    {
      ( ( ToolbarRenderer.ToolbarRenderContext )context ).markDivider();
    }
  }
}
