/*
 * Renders an iterator entry so that a ListViewRowRenderContext is told where each entry's output
 * starts and ends. The ext and HTML paths both follow one pattern: entryStart runs before the
 * superclass begin, and entryEnd runs after the superclass end. The row context's entry scope
 * therefore encloses everything the widget emits. Any other render context gets plain superclass
 * rendering.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.listview.ListViewRowRenderContext;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.Widget;

public class IteratorEntryRenderer extends WidgetRenderer
{
  // render ext
  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    if( context instanceof ListViewRowRenderContext )
    {
      ((ListViewRowRenderContext)context).entryStart( (IteratorEntryWidget)widget );
    }
    super.renderExtBegin( context, widget );
  }

  protected void renderExtEnd( RenderContext context, Widget widget )
  {
    super.renderExtEnd( context, widget );
    if( context instanceof ListViewRowRenderContext )
    {
      ((ListViewRowRenderContext)context).entryEnd( (IteratorEntryWidget)widget );
    }
  }

  //render html
  protected void renderBegin( RenderContext context, Widget widget )
  {
    // This is the same bracketing as the ext path, applied to HTML output; the widget is cast to
    // IteratorEntryWidget, so this renderer expects only entry widgets.
    if( context instanceof ListViewRowRenderContext )
    {
      ((ListViewRowRenderContext)context).entryStart( (IteratorEntryWidget)widget );
    }
    super.renderBegin( context, widget );
  }

  protected void renderEnd( RenderContext context, Widget widget )
  {
    super.renderEnd( context, widget );
    if( context instanceof ListViewRowRenderContext )
    {
      ((ListViewRowRenderContext)context).entryEnd( (IteratorEntryWidget)widget );
    }
  }
}
