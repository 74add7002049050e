/*
 * Prints a format cell by wrapping the superclass's cell output in a name-value view item of the
 * FOP renderer. The item start comes after the superclass begin and the item end before the
 * superclass end, so the pair nests inside the cell output. The start is told whether the widget
 * has a cell widget among its ancestors.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.CellWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class FormatCellWidgetPrinter extends CellWidgetPrinter 
{
  /**
   * Matches any element that is a CellWidget, including subclasses such as the format and link
   * cell widgets.
   */
  private static final PCFElementFindCriteria EMBEDDED_DETAIL_VIEW_CRITERIA = new PCFElementFindCriteria()
  {
    @Override
    public boolean isMatch(PCFElement pcfElement)
    {
      return pcfElement instanceof CellWidget;
    }
  };

  @Override
  protected void printBegin(PrintContext context, Widget widget) throws IOException
  {
    super.printBegin(context, widget);
    boolean view = isEmbeddedDetailView(widget);
    ((FOPRenderer) context.getPrintRenderer()).printNameValueViewItemStart(view);
  }

  @Override
  protected void printEnd(PrintContext context, Widget widget) throws IOException
  {
    ((FOPRenderer) context.getPrintRenderer()).printNameValueViewItemEnd();
    super.printEnd(context, widget);
  }

  /** Searches the ancestors of the specified widget for a cell widget.
   * @param widget the widget
   * @return true if the specified widget has a cell widget ancestor.
   */
  private boolean isEmbeddedDetailView(Widget widget)
  {
    PCFElement pcfElement = PCFElementFindUtil.findAncestor(widget, EMBEDDED_DETAIL_VIEW_CRITERIA);
    return pcfElement != null;
  }
}
