/*
 * Renders a panel column in one of two ways. For HTML it writes a top-aligned, left-aligned table
 * cell that holds the column's child widgets, with a spacer div between visible children. For Ext
 * it writes a frameless, borderless container config that carries the column width. renderBegin,
 * renderChildren and renderEnd run in that order around the cell, and renderExtBegin opens a scope
 * that renderExtEnd closes.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.system.service.parser.elements.elements.Alignment;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.layout.Column;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.util.Iterator;

public class PanelColumnRenderer extends WidgetRenderer {
  @Override
  protected void renderExtBegin(RenderContext renderContext, Widget widget) {
    renderContext.startExtScope();
    ExtRenderUtil.xType(renderContext, ExtXType.gcontainer);
    ExtRenderUtil.noFrame(renderContext);
    ExtRenderUtil.noBorder(renderContext);
    // The cast works because PanelColumnWidget implements Column; any other widget passed here
    // fails with a ClassCastException.
    ExtRenderUtil.writeColumnWidth(renderContext, (Column) widget);
  }

  @Override
  protected void renderExtEnd(RenderContext renderContext, Widget widget) {
    // Closes the scope opened in renderExtBegin, so the two must stay paired.
    renderContext.endExtScope();
  }

  @Override
  public void renderBegin(RenderContext renderContext, Widget widget) {
    PanelColumnWidget panelColumnWidget = (PanelColumnWidget) widget;
    String clzz = "panelColumn";
    // The extra class goes only on columns that have a left sibling column, so divider borders
    // fall between columns and not at the outer edge; hasBorder is true only when an ancestor row
    // has a column divider.
    if (panelColumnWidget.hasBorder() && !panelColumnWidget.isFirstColumn()) {
      clzz += " panelColumnBorder";
    }
    TableRenderUtil.printTableCellStart(renderContext.getOut(), 1, widget.getRenderId(renderContext), clzz, panelColumnWidget.getWidth(), "top", Alignment.LEFT);
  }

  @Override
  public void renderChildren(RenderContext renderContext, Widget widget) {
    boolean renderedFirst = false;
    // Only children that match the WIDGET criteria are rendered.
    for (Iterator itChildren = widget.iterateChildren(PCFElementByClassCriteria.WIDGET); itChildren.hasNext();) {
      Widget panelWidget = (Widget) itChildren.next();
      boolean widgetVisible = panelWidget.isWidgetVisible(true, renderContext, null);
      // a spacer goes before every visible child after the first visible one
      if (renderedFirst && widgetVisible) {
        renderBetweenChildren(renderContext);
      }

      if (widgetVisible) {
        renderedFirst = true;
      }
      // Every child is rendered, visible or not. Example: A visible, B hidden, C visible gives A,
      // B, spacer, C, because the hidden B neither gets a spacer nor counts as the first visible
      // child.
      panelWidget.render(renderContext);
    }
  }

  @Override
  public void renderEnd(RenderContext renderContext, Widget widget) {
    TableRenderUtil.printTableCellEnd(renderContext.getOut());
  }

  private void renderBetweenChildren(RenderContext renderContext) {
    HTMLRenderUtil.openDiv(renderContext.getOut(), null, "panelColumnSpacer");
    HTMLRenderUtil.closeDiv(renderContext.getOut());
  }
}
