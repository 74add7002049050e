/*
 * Renders toolbar buttons on top of the generic button renderer. Before the button, it flushes
 * pending dividers when the context is a toolbar render context. It adds the button flags both as
 * script-side attributes and as HTML attributes, together with a keyboard shortcut and a tooltip
 * title.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.ButtonRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

import org.apache.commons.lang.StringUtils;

public class ToolbarButtonRenderer extends ButtonRenderer
{
  @Override
  protected void writeAdditionalButtonAttributes( RenderContext context, Widget widget )
  {
    ToolbarButtonWidget toolbarButton = (ToolbarButtonWidget) widget;
    // Resolving the iterator here registers the button with that iterator through
    // setIteratorWidget before the flags are written.
    toolbarButton.getIteratorWidget();
    ExtRenderUtil.write( context, "buttonFlags", toolbarButton.getFlags( context ), true );
  }

  public void renderBegin( RenderContext context, Widget widget )
  {
    // Only a toolbar render context tracks pending dividers; any other context goes straight to
    // the normal button start.
    if(context instanceof ToolbarRenderer.ToolbarRenderContext)
       ((ToolbarRenderer.ToolbarRenderContext) context).renderAnyDividers();

    super.renderBegin( context, widget );
  }

  protected void renderEnd( RenderContext context, Widget widget )
  {
    super.renderEnd( context, widget );
  }

  protected void renderButtonAttributes( Writer out, ActionWidget button, RenderContext context )
  {
    super.renderButtonAttributes( out, button, context );

    ToolbarButtonWidget toolbarButton = (ToolbarButtonWidget) button;

    if( button.isEnabledForRender( context ) )
    {
      // we output shortcut keys here on toolbar buttons
      String flags = toolbarButton.getFlags( context );
      // Flags and the shortcut are written only for enabled buttons with non-empty flags; a null
      // or empty flag string writes neither.
      if( !StringUtils.isEmpty( flags ) )
      {
        HTMLRenderUtil.printAttribute( out, "buttonFlags", flags );
        HTMLRenderUtil.printAttribute( out, "shortcut", context.getKeyShortcut( button ) );
      }
    }
    // The title is written whether or not the button is enabled; getTooltip evaluates the
    // configured tooltip expression against the button and may return null.
    HTMLRenderUtil.printAttribute( out, "title", toolbarButton.getTooltip() );
  }
}
