/*
 * Renders a menu item for the active wizard inside a div whose class name is the wizard's class
 * name plus "wizardleftnavmenu embeddedwizard", with the menu-links block and wizard titles
 * written before the normal item markup. renderBegin opens the div and the links block, and
 * renderEnd closes them in reverse order, so the two calls must come as a pair.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.menus.MenuItemRenderer;
import com.elnovio.pl.web.menus.MenuLinksRenderer;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.ClassUtil;

import java.io.Writer;

public class ActiveWizardMenuItemRenderer
  extends MenuItemRenderer
{

  public void renderBegin(RenderContext context, Widget widget)
  {
    Writer out = context.getOut();
    ActiveWizardMenuItemWidget widgetCast = (ActiveWizardMenuItemWidget) widget;

    Wizard wizard = widgetCast.getWizard();
    HTMLRenderUtil.openDiv( out, ClassUtil.getClassNameNoPackage( wizard.getClass() ), "wizardleftnavmenu embeddedwizard");
    MenuLinksRenderer.renderMenuLinksBegin( out );
    MenuLinksRenderer.renderWizardTitles( wizard, context );
    super.renderBegin( context, widget );
  }

  public void renderEnd(RenderContext context, Widget widget)
  {
    Writer out = context.getOut();

    // The links block closes before super.renderEnd and the div closes after it, mirroring
    // renderBegin so the tags nest correctly.
    MenuLinksRenderer.renderMenuLinksEnd( out );
    super.renderEnd( context, widget );
    HTMLRenderUtil.closeDiv( out );
  }
}
