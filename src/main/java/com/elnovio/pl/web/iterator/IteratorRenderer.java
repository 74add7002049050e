/*
 * Renders an iterator's children in a fixed order: every header widget, then the iterated content,
 * then every footer widget. The body step is a separate protected method, so subclasses can change
 * how iterated content is drawn without changing where headers and footers go.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.util.Iterator;

public class IteratorRenderer extends WidgetRenderer
{
  @Override
  protected void renderChildren( RenderContext context, Widget widget )
  {
    for( Iterator iterator = widget.iterateChildrenByType( IteratorHeaderWidget.class ); iterator.hasNext(); )
    {
      IteratorHeaderWidget header = (IteratorHeaderWidget)iterator.next();
      header.render( context );
    }

    renderIteratedContent( context, widget );

    for( Iterator iterator = widget.iterateChildrenByType( IteratorFooterWidget.class ); iterator.hasNext(); )
    {
      IteratorFooterWidget footer = (IteratorFooterWidget)iterator.next();
      footer.render( context );
    }
  }

  protected void renderIteratedContent( RenderContext context, Widget widget )
  {
    for( Iterator iterator = widget.iterateChildren( PCFElementByClassCriteria.WIDGET ); iterator.hasNext(); )
    {
      Widget child = (Widget)iterator.next();
      // Walks all widget children but renders only those that IteratorWidget accepts as iterated
      // content.
      if( IteratorWidget.isIteratedContent( child ) )
      {
        child.render( context );
      }
    }
  }
}
