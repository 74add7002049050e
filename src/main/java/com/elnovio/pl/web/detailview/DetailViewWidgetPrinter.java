/*
 * Prints a detail view through the FOP renderer as a name-value view item, with begin and end
 * wrapping the widget's content. The begin call passes whether the widget sits inside a list-view
 * cell, which is found by searching its ancestors for a CellWidget.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class DetailViewWidgetPrinter extends DefaultWidgetPrinter {

  /**
   * A single shared criteria, with no state, that matches any CellWidget ancestor.
   */
  private static final PCFElementFindCriteria EMBEDDED_DETAIL_VIEW_CRITERIA = new PCFElementFindCriteria() {
    public boolean isMatch( PCFElement pcfElement ) {
      return pcfElement instanceof CellWidget;
    }
  };

  protected void printBegin( PrintContext context, Widget widget ) throws IOException {
    // The print renderer must be a FOPRenderer, or the cast fails.
    boolean view = isEmbeddedDetailView( widget );
    ( (FOPRenderer) context.getPrintRenderer() ).printNameValueViewItemStart( view );
  }

  protected void printEnd( PrintContext context, Widget widget ) throws IOException {
    ( (FOPRenderer) context.getPrintRenderer() ).printNameValueViewItemEnd();
  }

  private boolean isEmbeddedDetailView( Widget widget ) {
    PCFElement pcfElement = PCFElementFindUtil.findAncestor( widget, EMBEDDED_DETAIL_VIEW_CRITERIA );
    return pcfElement != null;
  }
}
