/*
 * Renders a panel reference for Ext. renderExtBegin opens an id-bearing, borderless, frameless
 * scope only in two cases. The first is when a section is included and ExtRenderUtil reports the
 * ref will be rendered. The second is when no section is included and the config's definition will
 * be rendered. renderExtEnd checks the same two cases through shouldRenderContent before it closes
 * the scope. When every panel decoration can be collapsed, the title bar and toolbar children are
 * left out. hasClientSideComponentId decides whether the ref counts as owning a client-side id.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class PanelRefRenderer extends WidgetRenderer {

  @Override
  protected void renderExtBegin(RenderContext renderContext, Widget widget) {
    PanelRefWidget panelRefWidget = (PanelRefWidget) widget;
    String clientSideId = null;

    // The id comes from the included section when there is one, otherwise from the ref's config.
    if (panelRefWidget.getReferencedChild() != null && ExtRenderUtil.willPanelRefBeRendered(panelRefWidget)) {
      clientSideId = getClientSideComponentId(renderContext, panelRefWidget);
    } else if (panelRefWidget.getReferencedChild() == null &&
               ExtRenderUtil.willPanelDefBeRendered((PanelRefWidgetConfig) panelRefWidget.getCompiledElement())){
      clientSideId = getPanelRefClientSideIdFromConfig(renderContext, panelRefWidget);
    }

    // With no id, no scope is opened, and nothing is written for this widget itself.
    if (clientSideId != null) {
      renderContext.startExtScope();
      ExtRenderUtil.writeId(renderContext, clientSideId);
      ExtRenderUtil.noBorder(renderContext);
      ExtRenderUtil.noFrame(renderContext);
    }
  }

  @Override
  protected void renderChildrenExt(RenderContext renderContext, Widget widget) {
    if (ExtRenderUtil.canAllPanelDecorationsBeCollapsed((PanelRefWidget) widget)) {
      // The filter keeps every child except TitleBarWidget and ToolbarWidget instances.
      renderChildrenOfWidget (widget, renderContext, new PCFElementFindCriteria() {
        @Override
        public boolean isMatch(PCFElement elem) {
          return !((elem instanceof TitleBarWidget) || (elem instanceof ToolbarWidget));
        }
      });
    } else {
      super.renderChildrenExt(renderContext, widget);
    }
  }

  @Override
  protected void renderExtEnd(RenderContext renderContext, Widget widget) {
    PanelRefWidget panelRefWidget = (PanelRefWidget) widget;
    if (shouldRenderContent(panelRefWidget)) {
      renderContext.endExtScope();
    }
  }

  private boolean shouldRenderContent(PanelRefWidget panelRefWidget) {
    // This must match the conditions used in renderExtBegin, so that endExtScope runs only for a
    // scope that was started there.
    return (panelRefWidget.getReferencedChild() != null && ExtRenderUtil.willPanelRefBeRendered(panelRefWidget)) ||
        (panelRefWidget.getReferencedChild() == null &&
            ExtRenderUtil.willPanelDefBeRendered((PanelRefWidgetConfig) panelRefWidget.getCompiledElement()));
  }

  @Override
  public boolean hasClientSideComponentId(Widget widget) {
    final Widget referencedSect = ((PanelRefWidget)widget).getReferencedChild();
    // True if the ref itself is a naming container, or the included section is, or the
    // constructor's config says so for that section; referencedSect may be null in that last call.
    return widget.isNamingContainer() ||
           (referencedSect != null && referencedSect.isNamingContainer()) ||
           ((PanelRefWidgetConfig)widget.getCompiledElement()).getPcfConstructor().getConfig().isNamingContainer(referencedSect);
  }

}
