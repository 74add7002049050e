/*
 * Renders a hidden link as an empty anchor whose href runs the widget's event JavaScript, followed
 * by the link description. The Ext path registers the widget's id and shortcut and then hides it.
 * When the action is not rendered as enabled, neither path writes anything.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLAttributeWriteEscape;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

/**
 * Renders a HiddenLink
 */
public class HiddenLinkRenderer extends LinkRenderer {

  @Override
  protected void renderBegin( RenderContext context, Widget widget ) {
    Writer out = context.getOut();
    ActionWidget action = (ActionWidget)widget;
    if( isRenderActionAsEnabled( action, context ) ) {
      HTMLRenderUtil.printTagPrefix( out, "a" );
      context.write( " href=\"javascript:" );
      // The JavaScript is escaped for an HTML attribute because it sits inside the quoted href.
      writeInvokeEventJS( action, context, HTMLAttributeWriteEscape.INSTANCE, false );
      context.write( "\"" );
      HTMLRenderUtil.printTagSuffix( out );
      HTMLRenderUtil.printEndTag( out, "a" );

      buildWebLinkDescription( context, action );
    }
  }

  @Override
  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    ActionWidget action = (ActionWidget)widget;
    if( isRenderActionAsEnabled( action, context ) ) {
      context.startExtScope();
        ExtRenderUtil.writeId(context, action.getRenderId( context ));
        ExtRenderUtil.shortcut( context, action );
        ExtRenderUtil.hide(context);
      context.endExtScope();
    }
  }

}
