package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the accelerated menu actions section in two modes. For the Ext client it opens an
 * accelerated scope set up as a borderless, frameless accordion panel, which is collapsible when
 * the widget has a title bar. On closing, it ends that scope with the checksum the request sent
 * for this widget and writes the render ids of the menu items that lead to the current location.
 * For plain HTML it wraps the output in a container carrying the same CSS class.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class AcceleratedMenuActionsRenderer extends WidgetRenderer {

  @Override
  protected void renderExtBegin(RenderContext context, Widget widget) {
    // The scope opened here is the one renderExtEnd closes with endExtScopeWithChecksum, so the
    // two must stay paired.
    ExtRenderUtil.startAcceleratedScope(context);

    ExtRenderUtil.xType(context, ExtXType.accordionpanel);

    ExtRenderUtil.cls(context, "acceleratedmenuactions");
    ExtRenderUtil.writeId(context, widget.getRenderId(context));

    // The cast means this renderer only works for AcceleratedMenuActionsWidget. Any other widget
    // would throw ClassCastException here.
    AcceleratedMenuActionsWidget amaWidget = (AcceleratedMenuActionsWidget) widget;
    if (amaWidget.hasTitleBar()) {
      ExtRenderUtil.collapsible(context);
    }

    ExtRenderUtil.noBorder(context);
    ExtRenderUtil.noFrame(context);
  }

  @Override
  protected void renderExtEnd(RenderContext context, Widget widget) {

    // The checksum is read from the request parameter named by this widget's render id, the same
    // id written in renderExtBegin.
    String lastChecksum = PLDependencies.getWebController().getRequest().getParameterValue(widget.getRenderId(context));
    context.endExtScopeWithChecksum(lastChecksum, null);

    // Matches a menu item when it, or any item below it, leads to the current location, so a
    // parent and its matching child can both appear.
    List<MenuItemWidget> activeItems = PCFElementFindUtil.findDescendents(widget, new PCFElementFindCriteria() {
      public boolean isMatch(PCFElement pcfElement) {
        return pcfElement instanceof MenuItemWidget &&
            ((MenuItemWidget) pcfElement).leadsToCurrentLocationOrAnyDescendentDoes();
      }
    });
    List<String> menuItemIds = new ArrayList<String>();
    for (MenuItemWidget item : activeItems) {
      menuItemIds.add(item.getRenderId(context));
    }

    // Written after the scope is closed. The list is empty when no item matches.
    ExtRenderUtil.ids(context, "currentAccelerated", menuItemIds);
  }

  @Override
  protected void renderBegin(RenderContext context, Widget widget) {
    HTMLRenderUtil.renderContainerBegin(context.getOut(), widget.getRenderId(context), "acceleratedmenuactions");
  }

  @Override
  protected void renderEnd(RenderContext context, Widget widget) {
    HTMLRenderUtil.renderContainerEnd(context.getOut(), "acceleratedmenuactions");
  }

}
