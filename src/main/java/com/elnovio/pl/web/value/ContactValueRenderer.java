/*
 * Select renderer for contact values that renders children only when the superclass allows it and
 * the widget is editable.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.Widget;

public class ContactValueRenderer extends SelectValueRenderer
{
  protected boolean isRenderChildren(RenderContext renderContext, Widget widget)
  {
    return super.isRenderChildren(renderContext, widget) && isEditable(widget);
  }
}
