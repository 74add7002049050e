/*
 * Renders a menu divider in two ways: HTML output used only inside a MenuLinksWidget, and a JSON
 * object for menu data that is built for every widget.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import org.json.JSONObject;

public class MenuItemDividerRenderer extends WidgetRenderer
{
  @Override
  protected void renderBegin( RenderContext context, Widget widget )
  {
    // Outside a MenuLinksWidget ancestor this writes nothing at all; inside one it writes a
    // leftnavdivider div holding a single non-breaking space.
    MenuLinksWidget menuLinks = PCFElementFindUtil.findAncestor( widget, MenuLinksWidget.class );
    if(menuLinks != null)
    {
      HTMLRenderUtil.openDiv( context.getOut(), "", "leftnavdivider" );
      String nbsp = "&nbsp;";
      context.write(nbsp);
      HTMLRenderUtil.closeDiv( context.getOut() );
    }

  }
  /**
   * Builds the menu item with the render id, empty text and url, and the disabled and divider
   * flags as the strings "false" and "true", not JSON booleans.
   */
  public JSONObject getJSONRepresentation(RenderContext context, Widget widget ){
    JSONObject menuItem = new JSONObject();
    String renderId = widget.getRenderId( context );
    menuItem.put( "id", renderId );
    menuItem.put( "text", "");
    menuItem.put( "url", "");
    menuItem.put( "disabled", "false");
    menuItem.put( "divider", "true");
    return menuItem;
  }
}
