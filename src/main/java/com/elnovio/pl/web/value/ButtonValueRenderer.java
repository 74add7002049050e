/*
 * Renders a value widget as a button whose text is the widget's current value as a string. Inside
 * a list view cell it writes cell-scoped Ext data in place of the normal button. It opens a named
 * scope for the cell, plus a menu scope when the action has a visible sub-menu or is disabled.
 * renderExtEnd closes the same scopes, so the two conditions must stay in step.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.ButtonRenderer;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.listview.ListViewRowRenderContext;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.widget.Widget;

public class ButtonValueRenderer extends ButtonRenderer {

  @Override
  protected void renderExtBegin(RenderContext context, Widget widget) {
    if (widget.getParent() instanceof CellWidget) {
      ListViewRowRenderContext listViewRowRenderContext = ListViewRowRenderContext.asLvContext(context);
      RowWidget parentRowWidget = PCFElementFindUtil.findAncestor(widget, RowWidget.class);
      // The scope is named by the cell index taken from the row render context.
      context.startNamedExtScope(listViewRowRenderContext.getCellIndex());
      ExtRenderUtil.writeCellId(listViewRowRenderContext, listViewRowRenderContext.getCellId(widget, parentRowWidget));
      ExtRenderUtil.writeText(context, getActionText((ActionWidget) widget));
      if (!((ActionWidget) widget).isEnabledForRender(context)) {
        ExtRenderUtil.disable(context);
      }
      if (((ActionWidget)widget).isDownload()) {
        ExtRenderUtil.writeDownload(context);
      }
      //this condition prevents to make cell selectable if an action in the cell is disabled.
      if (!hasVisibleSubMenu((ActionWidget) widget) && ((ActionWidget) widget).isActionEnabled()) {
        ExtRenderUtil.cls(context, "g-actionable");
      } else {
        // This menu scope is closed by the extra endExtScope in renderExtEnd, which uses the
        // negated condition.
        ExtRenderUtil.startMenuScope(context, widget);
      }
    } else {
      // Outside a cell, the widget is marked as a field container before the normal button
      // rendering.
      ExtRenderUtil.xType(context, ExtXType.fieldcontainer);
      super.renderExtBegin(context, widget);
    }
  }

  @Override
  protected void renderExtEnd(RenderContext context, Widget widget) {
    if (widget.getParent() instanceof CellWidget) {
      // Must mirror the menu-scope condition in renderExtBegin; for example, a disabled action
      // opened two scopes, so two are closed here.
      if (hasVisibleSubMenu((ActionWidget) widget) || !((ActionWidget) widget).isActionEnabled()) {
        context.endExtScope();
      }
      context.endExtScope();
    } else {
      super.renderExtEnd(context, widget);
    }
  }

  @Override
  protected String getActionText(ActionWidget action) {
    // The cast requires every action rendered here to be a ValueWidget.
    return ((ValueWidget) action).getCurrentValueAsString();
  }

  @Override
  protected String getOnRecordClick() {
    return null;
  }
}
