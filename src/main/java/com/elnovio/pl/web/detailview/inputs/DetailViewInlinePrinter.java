package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.detailview.DetailViewWidget;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.Iterator;

/**
 * Custom printer to handle printing inputs of inputtype="detailview".
 */
public class DetailViewInlinePrinter extends DefaultWidgetPrinter {
  /**
   * Replaces normal child printing: the nested detail view's contents are printed in place instead
   * of as a separate view.
   */
  protected void printChildren(PrintContext context, Widget widget) throws IOException {
    //the input holds the DetailViewWidget as a child
    PanelInputWidget input = (PanelInputWidget) widget;
    DetailViewWidget dv = input.getChild(DetailViewWidget.class);
    if (dv != null) {
      //iterate all children of the DV, and print them directly to the underlying output
      this.inlineDetailView(context, dv);
    }

  }

  /**
   * Walks two levels: each widget child of the detail view, then that widget's own children,
   * printing only those that are widgets and skipping other elements.
   */
  private void inlineDetailView(PrintContext context, DetailViewWidget dv) throws IOException {
    //iterate children widgets
    Iterator widgets = dv.iterateChildren(PCFElementByClassCriteria.WIDGET);
    while (widgets.hasNext()) {
      Widget widget = (Widget) widgets.next();
      //iterate grandchildren, printing only those that are widgets
      Iterator children = widget.iterateChildren();
      while (children.hasNext()) {
        PCFElement child = (PCFElement) children.next();
        if (child instanceof Widget) {
          ((Widget) child).print(context);
        }
      }
    }
  }
}
