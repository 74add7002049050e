/*
 * Renders text values as bullet items. It opens an li tag before the value link and writes
 * read-only output only when the action renders as enabled. It also appends the g-bullet class to
 * the Ext link classes.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;

public class BulletPointTextValueRenderer extends TextValueRenderer {

   @Override
   protected void renderReadOnlyItem( RenderContext context, ValueWidget value, boolean forExt )
   {
     // When the action is not rendered as enabled, nothing is written here, whereas the Ext path
     // below hides the item instead.
     if ( isRenderActionAsEnabled( value, context ) ) {
       super.renderReadOnlyItem( context, value, forExt );
     }
   }

   @Override
   protected void renderValueLinkBegin( RenderContext context, ValueWidget value )
   {
     if ( isRenderActionAsEnabled( value, context ) ) {
       // The li opens only in the enabled case, ahead of the inherited link markup.
       HTMLRenderUtil.printStartTag( context.getOut(), "li" );
     }
     super.renderValueLinkBegin( context, value );
   }

   @Override
   protected void renderExtReadOnlyItem(RenderContext context, ValueWidget valueWidget) {
     if (isRenderActionAsEnabled(valueWidget, context)){
       super.renderExtReadOnlyItem(context, valueWidget);
     }
     else {
       ExtRenderUtil.hide(context);
     }
   }

  @Override
  protected String getExtLinkCls(ValueWidget valueWidget) {
    // For example, a base class of x becomes "x g-bullet".
    return super.getExtLinkCls(valueWidget) + " " + "g-bullet";
  }
}
