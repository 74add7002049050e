/*
 * Renders a widget's children by finding its MenuLinksWidget child and rendering each widget child
 * of that instead. The menu links' contents appear in place, and render is never called on the
 * MenuLinksWidget itself.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.util.Iterator;

public class SubMenuLinksRenderer extends WidgetRenderer {

  @Override
  protected void renderChildren(RenderContext context, Widget widget) {
    // Requires a MenuLinksWidget child; a null result would make iterateChildren throw
    // NullPointerException.
    MenuLinksWidget menuLinks = (MenuLinksWidget) widget.getChild(PCFElementByClassCriteria.MENU_LINKS_WIDGET);
    
    Iterator iterator = menuLinks.iterateChildren(PCFElementByClassCriteria.WIDGET);
    while (iterator.hasNext()) {
      Widget menuLinkContents = (Widget) iterator.next();
      menuLinkContents.render(context);
    }
  }
}
