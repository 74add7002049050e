/*
 * Renders a selector cell like any other widget, except that after the opening output it overrides
 * the key used for the child array with the picker key.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.Widget;

public class SelectorCellValueRenderer extends WidgetRenderer
{
  @Override
  protected void renderExtBegin( RenderContext context, Widget widget)
  {
    super.renderExtBegin( context, widget );
    context.overrideExtKeyForChildArray( ":picker" );
  }
}
