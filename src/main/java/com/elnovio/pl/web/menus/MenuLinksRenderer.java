/*
 * Renders a menu links panel in one of two forms: an Ext accordion panel description, or plain
 * HTML divs with decorative top and bottom bars around the items. In Ext mode it opens a scope,
 * using a separate one for independent wizard menu links, and writes the styling and id. On close
 * it ends the scope against the checksum the request sent back under the widget's render id, then
 * lists the render ids of active items. The wizard title and bar helpers are static, so they need
 * no renderer instance.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.navigation.wizard.WizardMenuLinksWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * An <code>ActionRenderer</code> for <code>MenuLinksWidget</code>s.
 */
public class MenuLinksRenderer extends ActionRenderer
{
  protected void renderExtBegin(RenderContext context, Widget widget)
  {
    if (widget instanceof WizardMenuLinksWidget && ((WizardMenuLinksWidget) widget).isIndependent())
    {
      ExtRenderUtil.startIndependentMenuLinksScope(context);
    }
    else
    {
      ExtRenderUtil.startMenuLinksScope(context);
    }
    ExtRenderUtil.xType(context, ExtXType.accordionpanel);
    ExtRenderUtil.cls(context, getStyleClass(widget));
    ExtRenderUtil.writeId(context, widget.getRenderId(context));

    // Only panels that contain a title bar child are made collapsible.
    if (((MenuLinksWidget) widget).hasTitleBar())
    {
      ExtRenderUtil.collapsible(context);
    }

    ExtRenderUtil.noBorder(context);
    ExtRenderUtil.noFrame(context);
  }

  protected void renderExtEnd(RenderContext context, Widget widget)
  {
    // The previous checksum is read from the request parameter named after this widget's render
    // id.
    String lastChecksum = PLDependencies.getWebController().getRequest().getParameterValue(widget.getRenderId(context));
    context.endExtScopeWithChecksum(lastChecksum, null);
    // determine what Primary Menu Link items are currently active
    List<MenuItemWidget> activeMenuLinks = PCFElementFindUtil.findDescendents(widget, new PCFElementFindCriteria()
    {
      public boolean isMatch(PCFElement pcfElement)
      {
        return pcfElement instanceof MenuItemWidget && ((MenuItemWidget)pcfElement).leadsToCurrentLocationOrAnyDescendentDoes();
      }
    });
    List<String> menuItemIds = new ArrayList<String>();
    // Each matched item contributes its render id, in the order findDescendents returned them.
    for (MenuItemWidget item : activeMenuLinks)
    {
      menuItemIds.add(item.getRenderId(context));
    }
    boolean bIndependent = ((widget instanceof WizardMenuLinksWidget) && ((WizardMenuLinksWidget) widget).isIndependent());
    // Independent wizard menu links write their ids under a separate key from regular menu links,
    // matching the separate scope opened in renderExtBegin.
    ExtRenderUtil.ids(context, bIndependent ? "currentIndependent" : "currentMenuLinks", menuItemIds);
  }

  protected void renderBegin(RenderContext context, Widget widget)
  {
    Writer out = context.getOut();
    // A panel with no child widgets writes no markup at all. renderEnd makes the same check, so
    // the div tags stay balanced.
    if (widget.hasChildrenByType(Widget.class))
    {
      HTMLRenderUtil.openDiv(out,
                             getMenuLinksId(widget, context),
                             getStyleClass(widget));

      renderMenuLinksBegin(out);
    }

  }

  protected String getMenuLinksId(Widget widget, RenderContext context)
  {
    return widget.getRenderId(context);
  }

  /**
   * Fixed class name regardless of the widget; it is used both for the HTML div and for the Ext
   * cls.
   */
  protected String getStyleClass(Widget menuLinksWidget)
  {
    return "leftnavmenu";
  }

  protected void renderEnd(RenderContext context, Widget widget)
  {
    Writer out = context.getOut();
    if (widget.hasChildrenByType(Widget.class))
    {
      // Closes the inner leftnavmenu div opened by renderMenuLinksBegin before closing the outer
      // div from renderBegin.
      renderMenuLinksEnd(out);

      HTMLRenderUtil.closeDiv(out);
    }
  }
  
  public static void renderExtWizardTitles(Wizard wizard, RenderContext context)
  {
    // A null wizard writes nothing; an empty title or subtitle is skipped on its own.
    if (wizard == null)
    {
      return;
    }
    String wizardTitle = wizard.getWizardTitle();
    if (!StringUtils.isEmpty(wizardTitle))
    {
      ExtRenderUtil.title(context, wizardTitle);
    }
    
    String wizardSubTitle = wizard.getWizardSubTitle();
    if (!StringUtils.isEmpty(wizardSubTitle)) {
      ExtRenderUtil.subTitle(context, wizardSubTitle);
    }
  }
  
  public static void renderWizardTitles(Wizard wizard, RenderContext context) {
    if( wizard == null )
    {
      return;
    }
    Writer out = context.getOut();
    
    String wizardTitle = wizard.getWizardTitle();
    String wizardSubTitle = wizard.getWizardSubTitle();
    boolean hasTitle = !StringUtils.isEmpty(wizardTitle);
    boolean hasSubTitle = !StringUtils.isEmpty(wizardSubTitle);
    
    // The wrapper div is written only if at least one text exists, and the subtitle div nests
    // inside the title div.
    if( hasTitle || hasSubTitle )
    {
      HTMLRenderUtil.openDiv( out, null, "wizardTitle" );
      if( hasTitle )
      {
        context.write( wizardTitle );
      }
      if( hasSubTitle )
      {
        HTMLRenderUtil.openDiv( out, null, "wizardSubTitle" );
        context.write( wizardSubTitle );
        HTMLRenderUtil.closeDiv( out );
      }
      HTMLRenderUtil.closeDiv( out );
    }
  }

  /**
   * Leaves the leftnavmenu content div open, so renderMenuLinksEnd must be called afterwards to
   * close it.
   */
  public static void renderMenuLinksBegin(Writer out)
  {
    HTMLRenderUtil.openDiv(out, "leftnavmenu_top");
    HTMLRenderUtil.openSpan(out, "leftnavmenu_top_left"); HTMLRenderUtil.closeSpan(out);
    HTMLRenderUtil.openSpan(out, "leftnavmenu_top_right"); HTMLRenderUtil.closeSpan(out);
    HTMLRenderUtil.closeDiv(out);

    HTMLRenderUtil.openDiv(out, "leftnavmenu");
  }

  public static void renderMenuLinksEnd(Writer out)
  {
    HTMLRenderUtil.closeDiv(out);

    HTMLRenderUtil.openDiv(out, "leftnavmenu_bottom");
    HTMLRenderUtil.openSpan(out, "leftnavmenu_bottom_left"); HTMLRenderUtil.closeSpan(out);
    HTMLRenderUtil.openSpan(out, "leftnavmenu_bottom_right"); HTMLRenderUtil.closeSpan(out);
    HTMLRenderUtil.closeDiv(out);
  }
}
