package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.velocity.VelocityContext;

/**
 * Prints one row as PDF cells; which cells appear depends on the header info stored in the local
 * List View context.
 */
final class PdfRowHelper extends AbstractRowPrintHelper
{  
  public PdfRowHelper(PrintContext context, Widget rowWidget)
  {
    super(context, rowWidget);
  }

  /** {@inheritDoc}
   * Override to downcast the return value.
   */
  public PdfPrintContext getContext()
  {
    return (PdfPrintContext) super.getContext();
  }

  /** Print row
   *
   * {@inheritDoc}
   */
  public void print() throws IOException
  {
    renderOutput(getPrintableCells());
  }

  /**
   * Prologs for List View block
   * {@inheritDoc}
   */
  public void beginListView() throws IOException
  {
    PdfPrintContext pdfPrintContext = getContext();
    // Starts a fresh local context, so color and header info left from an earlier List View do not
    // carry over.
    pdfPrintContext.clearLocalListViewPrintContext();
    // An empty map flagged nonstandard makes later rows print every printable cell instead of
    // mapping them to columns.
    ListViewPrintHeaderInfo printableColumns = new ListViewPrintHeaderInfo(Collections.EMPTY_MAP, true);
    pdfPrintContext.getLocalListViewPrintContext().setListViewPrintHeaderInfo(printableColumns);
    VelocityContext context = buildTemplateWithEmptyHeaderRow();
    ((FOPRenderer) pdfPrintContext.getPrintRenderer()).printListViewStart(context);
  }

  // returns appropriate cells representing the RowCells to be printed
  // if the header info is nonstandard we use all printable cells, otherwise the cells filtered by the printable columns.
  private List<CellWidget> getPrintableCells()
  {
    ListViewPrintHeaderInfo headerInfo = getContext().getLocalListViewPrintContext().getListViewPrintHeaderInfo();
    // Nonstandard mode (no header row, or a spanning cell) has no column map, so the cells are
    // taken as they stand.
    if (headerInfo.isNonstandard())
    {
      return findPrintableCells();
    }
    else
    {
      return filterCells();
    }
  }

  // returns ElnoVio cells that will be printed
  private List<CellWidget> findPrintableCells()
  {
    List<CellWidget> printableCells = new ArrayList<CellWidget>();
    // collect any cell widgets that are printable
    for (CellWidget cell : getCells())
    {
      if (!cell.isNonprintableCell())
      {
        printableCells.add(cell);
      }
    }
    return printableCells;
  }

  // returns ElnoVio cells that will be printed (only the ones that header row is specified)
  private List<CellWidget> filterCells()
  {
    Map printableColumns = getContext().getLocalListViewPrintContext().getListViewPrintHeaderInfo().getPrintableColumns();
    List<CellWidget> allCells = getCells();
    List<CellWidget> printableCells = new ArrayList<CellWidget>();

    // -1 means no column has been placed yet, so no filler cells go before the first printable
    // column.
    int lastPos = -1;
    int size = allCells.size();
    for (int index = 0; index < size; index++)
    {
      CellWidget cell = allCells.get(index);
      // Boxed so the lookup matches the Integer keys of the printable column map.
      Integer id = index;
      if (printableColumns.containsKey(id))
      {
        PrintableColumnInfo colInfo = (PrintableColumnInfo)printableColumns.get(id);

        int currPos = colInfo.getPosition();
        // fill gaps between column positions with empty cells
        if (lastPos >= 0 && currPos != lastPos + 1)
        {
          for (int i = 0; i < currPos - lastPos - 1; i++)
          {
            printableCells.add(null);
          }
        }
        printableCells.add(cell);
        lastPos = currPos;
      }
    }
    return printableCells;
  }

  /**
   * Render cell values for rows printing for PDF
   *
   * @param cells     cells to print
   * @throws IOException
   */
  private void renderOutput(List<CellWidget> cells) throws IOException
  {
    final PdfPrintContext context = getContext();
    // only print the row if it's visible
    if (getRowElement().isVisible())
    {
      boolean color = context.getLocalListViewPrintContext().isColor();
      printRowBeginForPdf(context, color, getRowStyle());
      // Print this row's cells...
      for (CellWidget cell : cells)
      {
        printCell(cell);
      }
      printRowEndForPdf(context);
    }
  }

  /**
   * Prints cell output in row
   *
   * @param cell cell to be printed
   * @throws IOException
   */
  private void printCell(CellWidget cell) throws IOException
  {
    PdfPrintContext context = getContext();
    // Null entries come from the gap filling in filterCells and print as blank cells, keeping the
    // columns aligned.
    if (cell == null || cell.isNonprintableCell())
    {
      printBlankCell();
    }
    else
    {
      cell.print(context);
      // check if there are any blank cells that need to be printed following
      // the colspan specified for this cell type
      final int span = cell.getColumnConfig().getColspan();
      // Blank cells pad a spanning cell so later cells line up, e.g. colspan 3 adds 2 blanks after
      // the cell.
      if (span > 1)
      {
        for (int i = 0; i < span - 1; ++i)
        {
          printBlankCell();
        }
      }
    }
  }

  /**
   * PrintRow wrapper for PDF
   *
   * @param context Print Context associated with the ListView
   * @param isAltColor boolean if color
   * @param rowStyle row style
   * @throws IOException
   */
  private void printRowBeginForPdf(PdfPrintContext context, boolean isAltColor, ListViewPrintUtils.RowStyle rowStyle) throws IOException
  {
    ((FOPRenderer) context.getPrintRenderer()).printListViewRowStart(isAltColor, rowStyle);
  }

  /**
   * PrintRowEnd wrapper for PDF
   *
   * @param context Print Context associated with the ListView
   * @throws IOException
   */
  private void printRowEndForPdf(PdfPrintContext context) throws IOException
  {
    ((FOPRenderer) context.getPrintRenderer()).printListViewRowEnd();
  }

  /**
   * Returns the style/type for the current row
   * @return TITLE, SUBHEADER style or null
   */
  private ListViewPrintUtils.RowStyle getRowStyle()
  {
    RowWidget row = getRowWidget();
    // Subheader style takes precedence over title style; a null result means plain row style.
    return row.isUseSubHeaderStyle() ? ListViewPrintUtils.RowStyle.SUBHEADER : row.isUseTitleStyle() ? ListViewPrintUtils.RowStyle.TITLE : null;
  }

  /** Print blank cell in row*/
  private void printBlankCell() throws IOException
  {
    FOPRenderer renderer = (FOPRenderer)getContext().getPrintRenderer();
    renderer.printListViewCellStart(null, false, WidgetAlignment.CENTER);
    renderer.printListViewCellEnd();
  }
}
