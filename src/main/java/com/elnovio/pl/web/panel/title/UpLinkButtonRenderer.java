/*
 * Renders a link up to the parent location in two forms: an Ext glink item with id and text, or an
 * HTML link wrapped in a span and parentheses. The link text is the base text placed into a
 * localized up-to-parent message.
 */
package com.elnovio.pl.web.panel.title;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class UpLinkButtonRenderer extends LinkRenderer
{
  @Override
  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    // Unlike the breadcrumb renderer, this writes no confirm message for the Ext item.
    context.startExtScope();    
    ExtRenderUtil.xType( context, ExtXType.glink );
    ExtRenderUtil.writeId( context, widget.getRenderId( context ) );
    ExtRenderUtil.writeText( context, getActionText( (ActionWidget)widget ) );
    context.endExtScope();
  }

  @Override
  protected void renderBegin( RenderContext context, Widget widget )
  {
    Writer out = context.getOut();
    HTMLRenderUtil.openSpan( out, "breadcrumb" );
    // The span and opening parenthesis written here are closed by renderEnd after the base link
    // end, so both overrides must change together.
    context.write("(");
    super.renderBegin( context, widget );
  }

  @Override
  protected String getActionText( ActionWidget action )
  {
    return PLDisplayKeys.Java_Uplink_UpToParent.localize( super.getActionText(action) );
  }

  @Override
  protected void renderEnd( RenderContext context, Widget widget )
  {
    super.renderEnd( context, widget );
    Writer out = context.getOut();
    context.write(")");
    HTMLRenderUtil.closeSpan( out );
  }
}
