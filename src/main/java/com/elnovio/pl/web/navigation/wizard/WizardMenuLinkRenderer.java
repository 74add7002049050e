/*
 * Renders a wizard menu link, leaving out its children while the link is collapsed.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.menus.MenuItemRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.Widget;

public class WizardMenuLinkRenderer extends MenuItemRenderer {

  @Override
  protected boolean isRenderChildren( RenderContext context, Widget widget ) {
    // The children render only if the base renderer allows them and the link is not collapsed.
    return super.isRenderChildren( context, widget ) && !( ( WizardMenuLinkWidget ) widget ).isCollapsed();
  }
}
