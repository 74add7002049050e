package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.Widget;

public class InfoBarRenderer extends WidgetRenderer
{
  static final String ELEMENTS_SEPARATOR          = "|";
  
  protected void renderChildrenExt( RenderContext context, Widget widget )
  {
    // a more- or less random string to separate the elements
    renderChildrenOfClass( context, widget, "-", Widget.class);           
  }

  protected void renderChildren( RenderContext renderContext, Widget widget )
  {
    // The HTML separator is space, bar, space written as character references: "&#32;|&#32;".
    String between = new StringBuffer("&#32;").append(ELEMENTS_SEPARATOR).append("&#32;").toString();
    renderChildrenOfClass( renderContext, widget, between, Widget.class);    
  }
}
