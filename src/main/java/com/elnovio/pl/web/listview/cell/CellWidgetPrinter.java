/*
 * Prints a list-view cell through an FOP renderer: printBegin opens the cell with an optional font
 * colour, a bold flag and the cell's alignment, and printEnd closes it. Cells are bold when their
 * row renders as a smart header or when they sit inside an iterator footer. The CSV overloads
 * write nothing for the cell.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.StringUtil;

import java.io.IOException;

public class CellWidgetPrinter extends DefaultWidgetPrinter {

  @Override
  protected void printBegin(PrintContext context, Widget widget) throws IOException {
    CellWidget cellWidget = (CellWidget) widget;

    String fontColor = null;
    if (cellWidget.getValueWidget() != null) {
      BaseMethodCall fontExpr = cellWidget.getValueWidget().getFontColorExpression();
      if (fontExpr != null) {
        // The font colour expression is invoked with the cell widget as its context and the result
        // is lower-cased, so "Red" becomes "red"; with no value widget, no expression or a null
        // result the colour stays null.
        fontColor = StringUtil.asStringOrNull(fontExpr.invoke(widget));
        if (fontColor != null) {
          fontColor = fontColor.toLowerCase();
        }
      }
    }
    ((FOPRenderer) context.getPrintRenderer()).printListViewCellStart(fontColor, isBold(cellWidget), cellWidget.getAlign());
  }

  protected boolean isBold(CellWidget cellWidget) {
    return isHeaderCell(cellWidget) || isFooterCell(cellWidget);
  }

  protected boolean isHeaderCell(CellWidget cellWidget) {
    return cellWidget.getRow().isRenderAsSmartHeader();
  }

  protected boolean isFooterCell(CellWidget cellWidget) {
    return PCFElementFindUtil.findAncestor(cellWidget, IteratorFooterWidget.class) != null;
  }

  @Override
  protected void printEnd(PrintContext context, Widget widget) throws IOException {
    ((FOPRenderer) context.getPrintRenderer()).printListViewCellEnd();
  }

  // Cells print nothing of their own in CSV output.
  public void printBegin(CsvPrintContext context, Widget widget) throws IOException {
    ;
  }

  public void printEnd(CsvPrintContext context, Widget widget) throws IOException {
    ;
  }
}
