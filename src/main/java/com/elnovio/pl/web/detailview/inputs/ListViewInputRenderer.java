/*
 * Ext renderer for an input that embeds a list view. It extends panel input rendering by writing a
 * client-side id when the widget has one. When every panel decoration can be collapsed, it renders
 * the children without their title bars and toolbars.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class ListViewInputRenderer extends PanelInputRenderer {
  @Override
  protected void renderExtBegin(RenderContext context, Widget widget) {
    super.renderExtBegin(context, widget);
    String clientSideId = null;
    if (widget.getId() != null) {
      // The client-side id is looked up only for widgets that have an id; otherwise no id is
      // written.
      clientSideId = getClientSideComponentId(context, widget);
    }
    if (clientSideId != null) {
      ExtRenderUtil.writeId(context, clientSideId);
    }

  }

  @Override
  protected void renderChildrenExt(RenderContext context, Widget widget) {
    // The cast relies on the widget being a PanelRefWidget, which ListViewInputWidget is through
    // PanelInputWidget.
    if (ExtRenderUtil.canAllPanelDecorationsBeCollapsed((PanelRefWidget) widget)) {
      // Skip the title bars and toolbars...

      renderChildrenOfWidget(widget, context, new PCFElementFindCriteria() {
        public boolean isMatch(PCFElement pcfElement) {
          // Accepts every child except title bars and toolbars, so those two kinds are left out of
          // the output.
          return !(pcfElement instanceof TitleBarWidget) && !(pcfElement instanceof ToolbarWidget);
        }
      });
    } else {
      super.renderChildrenExt(context, widget);
    }
  }


}
