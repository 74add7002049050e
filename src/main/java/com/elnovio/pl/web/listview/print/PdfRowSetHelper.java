package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.listview.RowSetWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.List;

/**
 * @exclude
 */
final class PdfRowSetHelper extends AbstractRowSetPrintHelper {

  public PdfRowSetHelper(PrintContext context, Widget rowElement) {
    super(context, rowElement);
  }

  @Override
  public void print() throws IOException {

    PdfPrintContext context = getContext();

    // A null row set means nothing is printed; rows are walked in child order so the shading
    // toggle follows the visible sequence.
    RowSetWidget rowSetWidget = getRowElement().getChild(RowSetWidget.class);

    if (rowSetWidget != null) {

      for (RowWidget row : rowSetWidget.getChildren(RowWidget.class)) {
        RowElementPrintHelper viewPrintRowWrapper = RowElementPrintHelperFactory.newHelper(context, row);
        // Hidden rows are skipped entirely, so they neither print nor flip the alternating color.
        if (viewPrintRowWrapper.getRowElement().isVisible()) {
          if (viewPrintRowWrapper.isAlternateStyle()) {
            // Alternate-style rows flip the shared color flag, giving striped output; any plain
            // row resets striping to uncolored.
            getLocalListViewContext().setColor(!getLocalListViewContext().isColor());
          } else {
            getLocalListViewContext().setColor(false);
          }
          viewPrintRowWrapper.print();
        }
      }
    }
  }

  @Override
  public void beginListView() throws IOException {

    RowSetWidget rowSetWidget = getRowElement().getChild(RowSetWidget.class);

    // The local list view context is cleared first so color and positions from a previous list
    // view do not leak into this one.
    getContext().clearLocalListViewPrintContext();
    PdfPrintContext.LocalListViewPrintContext context = getLocalListViewContext();
    context.setColor(false); // init color

    // the row set does not correspond to a row on the list view so we let
    // its children row grand children update the local row and column positions as necessary
    // the row set itself is used to just sequentially handle various row
    // types in the row set ref/iterator/set hierarchy

    if (rowSetWidget == null) {
      return;
    }

    List<Widget> children = rowSetWidget.getChildren(RowElementPrintUtil.NONEMPTY_ROW_ELEMENTS_CRITERIA);

    // Only the first non-empty row element begins the list view; when none has widget children,
    // nothing is started.
    if (!children.isEmpty()) {
      RowElementPrintHelperFactory.newHelper(getContext(), children.get(0)).beginListView();
    }
  }

  private PdfPrintContext.LocalListViewPrintContext getLocalListViewContext() {
    return getContext().getLocalListViewPrintContext();
  }

  @Override
  public PdfPrintContext getContext() {
    // Only PDF contexts reach this helper, so the cast holds when it is built by the helper
    // factory.
    return (PdfPrintContext) super.getContext();
  }
}
