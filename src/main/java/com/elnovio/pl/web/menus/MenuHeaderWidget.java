/*
 * Menu item marked as a header, which reports itself enabled for rendering in every context.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.render.RenderContext;

public class MenuHeaderWidget extends MenuItemWidget
{
  public MenuHeaderWidget( MenuItemWidgetConfig compiledElement )
  {
    super( compiledElement );
  }

  public boolean isEnabledForRender( RenderContext cxt )
  {
    return true;
  }

  @Override
  public boolean isHeader()
  {
    return true;
  }
}
