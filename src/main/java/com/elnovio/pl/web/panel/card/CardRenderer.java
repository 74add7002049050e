/*
 * Renders a card's HTML body inside a div with the "cardviewContent" class. The div is opened
 * before the base renderer's begin output and closed after its end output, so the base markup sits
 * inside it. Only child widgets that are not the card's own tab widget are rendered inside it.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class CardRenderer extends WidgetRenderer
{

  @Override
  protected void renderBegin( RenderContext context, Widget widget )
  {
    HTMLRenderUtil.openDiv( context.getOut(), widget.getRenderId( context ), "cardviewContent" );
    super.renderBegin( context, widget );
  }

  @Override
  protected void renderEnd( RenderContext context, Widget widget )
  {
    super.renderEnd( context, widget );
    HTMLRenderUtil.closeDiv( context.getOut() );
  }

  @Override
  protected void renderChildren( RenderContext context, Widget widget )
  {
    // The CardTabWidget that each card adds under itself is skipped because the tab strip presents
    // it. Children that are not widgets are skipped as well.
    for ( int i = 0; i < widget.getNumChildren(); i++ )
    {
      PCFElement child = widget.getChild( i );
      if ( child instanceof Widget && !( child instanceof CardTabWidget ) )
      {
        ( (Widget)child ).render( context );
      }
    }
  }
}
