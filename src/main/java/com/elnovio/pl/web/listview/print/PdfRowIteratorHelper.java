package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.DetailViewWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.HeaderCellValueWidget;
import com.elnovio.pl.web.navigation.PrintableLocation;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.context.PrintOutDetailContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.print.render.FOPRendererImpl;
import com.elnovio.pl.web.print.util.PagePrintUtil;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.value.TextValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.velocity.VelocityContext;

/**
 * Utility class for printing List View sections. For a given Iterator and its contents,
 * Print List View rows, headers and iterator rows (for Picker).
 */
class PdfRowIteratorHelper extends AbstractRowIteratorPrintHelper
{
  // Num of ListView iterator rows printed since the last page break
  private int _blockCount;

  /**
   * Prints the rows of one row iterator as a PDF List View block and breaks pages after each full
   * block of rows.
   */
  public PdfRowIteratorHelper(PrintContext context, Widget rowIteratorWidget)
  {
    super(context, rowIteratorWidget);
    _blockCount = 0;
  }

  /** Print Row Iterator rows */
  public void print() throws IOException
  {
    if( RowElementPrintUtil.rowIteratorHasRowElements( getRowIteratorWidget() ) )
    {
      // The count restarts per iterator, so a page break depends only on this iterator's rows.
      _blockCount = 0;
      primeForRowIteratorPrint();
      // Output row iterator rows...
      outputBody();
      // Output any footer rows...
      printFooterRows();
    }
  }

  public void printWithColumnGroup(RowWidget headerRow) throws IOException
  {
    // Special case for PDF printing purposes...
    PdfPrintContext pdfPrintContext = getContext();
    // The local context must be cleared before refresh and column detection, or header info from
    // an earlier List View would be used.
    pdfPrintContext.clearLocalListViewPrintContext();
    refresh();
    ListViewPrintHeaderInfo printableColumns = findPrintableColumns();
    pdfPrintContext.getLocalListViewPrintContext().setListViewPrintHeaderInfo(printableColumns);
    // The header is built after the header info is stored, since the column map is read back from
    // the context.
    VelocityContext velocityContext = buildTemplateForColumnGroupsHeader(headerRow);
    getFOPRenderer().printListViewStart(velocityContext);
    outputBody();   //output row iterator rows
    printFooterRows(); //print footer rows
  }

  public void beginListView() throws IOException
  {
    primeForRowIteratorPrint();
    outputListStartBlock();
  }

  public void printRow() throws IOException
  {
    List<RowElementPrintHelper> rowHelpers = getRowContent();
    // List Views inside a Detail View never force page breaks, since that would split the
    // surrounding Detail View.
    boolean embeddedInDetailView = PCFElementFindUtil.findAncestor( getRowElement(), DetailViewWidget.class) != null;

    for (Iterator<RowElementPrintHelper> it = rowHelpers.iterator(); it.hasNext();)
    {
      RowElementPrintHelper rowWrapper = it.next();
      PdfPrintContext.LocalListViewPrintContext localListViewPrintContext = getContext().getLocalListViewPrintContext();
      // Alternate-style rows flip the color each time, giving striped rows; any other row resets
      // the color to false.
      if (rowWrapper.isAlternateStyle())
      {
        localListViewPrintContext.setColor( !localListViewPrintContext.isColor());
      }
      else
      {
        localListViewPrintContext.setColor(false);
      }
      ++_blockCount;
      rowWrapper.print();
      // Force a page break after a full block of rows, except for detail printing
      // and for List Views embedded in a Detail View.
      if ( !( getContext() instanceof PrintOutDetailContext ) &&
           ( !embeddedInDetailView ) && // Can only be a List View NOT embedded in a Detail View
           getPaging().getPageSize() > 0 && getListViewBlockSize() > 0 &&
           _blockCount >= getListViewBlockSize() &&
            ( it.hasNext() || getPaging().getCurrentPage() != getTotalNumberOfPages() ) )
      {
        // The block count restarts after each break, so the next break comes after another full
        // block.
        forceListViewPageBreak();
        // reset block count
        _blockCount = 0;
      }
    }
  }

  /** Override to downcast the return value.  */
  @Override
  public PdfPrintContext getContext()
  {
    return (PdfPrintContext) super.getContext();
  }

  /**
   * Special routine to print any iterator footer rows.
   * @throws IOException
   */
  protected void printFooterRows() throws IOException
  {
    PdfPrintContext.LocalListViewPrintContext localListViewPrintContext = getContext().getLocalListViewPrintContext();
    // Footer rows always print without the alternate color, whatever the last body row left set.
    localListViewPrintContext.setColor(false);
    for (RowElementPrintHelper rowWrapper : getFooterRows( getRowIteratorWidget() ))
    {
      rowWrapper.print();
    }
  }

  protected void setRowIteratorSettings()
  {
    RowElementPrintUtil.setRowIteratorSettings(getContext(), getSettings());
  }

  @Override
  protected boolean isListFilterSpecified() {
    return getContext().getFilter() != null;
  }

  // find the list of printable columns and their position on the ListView
  private ListViewPrintHeaderInfo findPrintableColumns()
  {
    Map<Integer, PrintableColumnInfo> printableColumnsTable = new HashMap<Integer, PrintableColumnInfo>();

    RowElementPrintHelper firstRow = getFirstRow();
    // Falls back to the header row when there is no first row; the header row may be null too,
    // giving an empty standard map.
    RowElementPrintHelper row = (firstRow != null) ? firstRow : RowElementPrintHelperFactory.newHelper(getContext(), RowElementPrintUtil.getHeaderRowWidget( getRowIteratorWidget()) );
    if (row != null && row instanceof AbstractRowPrintHelper )
    {
      int pos = 0;
      List<CellWidget> cells = ((AbstractRowPrintHelper) row).getCells();
      if (!cells.isEmpty())
      {
        int size = cells.size();
        for (int index = 0; index < size; index++)
        {
          CellWidget cell = cells.get(index);
          // only add to collection if has a printable header
          if (!cell.isNonprintableCell())
          {
            // Cells spanning several columns switch over to nonstandard header mode
            if( getColumnSpanSize( cell ) > 1 )
            {
              // A single spanning printable cell makes the whole List View nonstandard, dropping
              // any columns gathered so far.
              return new ListViewPrintHeaderInfo(Collections.<Integer, PrintableColumnInfo> emptyMap(), true);
            }
            
            // Keys are raw cell indexes and pos counts printable cells only, e.g. indexes 0,2,3
            // give positions 0,1,2.
            printableColumnsTable.put(index, new PrintableColumnInfo(cell.getColumnConfig().getPrintWidth(), pos++));
          }
        }
      }
    }
    return new ListViewPrintHeaderInfo(printableColumnsTable, false);
  }

  /** Print start block for List View*/
  private void outputListStartBlock() throws IOException
  {
    VelocityContext velocityContext = buildTemplateForHeaderRows();
    getFOPRenderer().printListViewStart(velocityContext);
  }

  /** buildTemplate for Header Rows */
  private VelocityContext buildTemplateForHeaderRows()
  {
    VelocityContext velocityContext = null;
    // A standard header lists the printable columns; a nonstandard header prints an empty header
    // row.
    if (!getContext().getLocalListViewPrintContext().getListViewPrintHeaderInfo().isNonstandard())
    {
      velocityContext = new VelocityContext();
      buildTemplateWithStandardHeaderRow(velocityContext);
    }
    else 
    {
      velocityContext = buildTemplateWithEmptyHeaderRow();
    }
    return velocityContext;
  }

  /** Set up the header info, using the printable columns when this list view has a header row */
  private void primeForRowIteratorPrint()
  {
    PdfPrintContext pdfPrintContext = getContext();
    pdfPrintContext.clearLocalListViewPrintContext();
    refresh();
    ListViewPrintHeaderInfo printableColumns;
    if( rowIteratorHasHeaderRow() )
    {
      printableColumns = findPrintableColumns();
    }
    else
    {
      printableColumns = new ListViewPrintHeaderInfo(Collections.<Integer, PrintableColumnInfo> emptyMap(), true);
    }
    pdfPrintContext.getLocalListViewPrintContext().setListViewPrintHeaderInfo(printableColumns);
  }

  /** build headers if we have headers first row */
  private List<PrinterHeaderColumnInfo> buildColumnTemplateMap(RowWidget headerRow)
  {
    List<PrinterHeaderColumnInfo> cols = new ArrayList<PrinterHeaderColumnInfo>();
    Map printableColumnsTable = getContext().getLocalListViewPrintContext().getListViewPrintHeaderInfo().getPrintableColumns();
    List cells = headerRow.getCells();
    int size = cells.size();

    for (int index = 0; index < size; index++)
    {
      // Only cells whose index is in the printable map get a header column, so headers line up
      // with the filtered row cells.
      if (printableColumnsTable.containsKey(index))
      {
        CellWidget headerCell = (CellWidget) cells.get(index);
        cols.add(buildColumnTemplateCellInfo(headerCell));
      }
    }
    return cols;
  }

  /**
   * Generates object that would store column header information
   *
   * @param headerCell cell for which the information is to be generated
   * @return the column header information
   */
  private PrinterHeaderColumnInfo buildColumnTemplateCellInfo(CellWidget headerCell)
  {
    WebImage icon = null;
    String labelOrIconFilename = null;
    HeaderCellValueWidget headerCellValueWidget = headerCell.getChild(HeaderCellValueWidget.class);
    if ( headerCellValueWidget != null )
    {
      icon = headerCellValueWidget.getIcon();
      if (icon != null)
      {
        // An icon header stores the file path, not a label, and is marked as an icon by icon !=
        // null.
        labelOrIconFilename = FOPRendererImpl.getWebResourcePath() + icon.getSource();
      }
      else
      {
        labelOrIconFilename = StringUtil.escapeForXML(headerCellValueWidget .getLabel());
      }
    }
    else
    {
      BaseMethodCall value = headerCell.getValue();
      if (value != null)
      {
        labelOrIconFilename = StringUtil.escapeForXML(StringUtil.asStringOrEmpty(value.invoke(headerCell)));
      }
    }
    if (labelOrIconFilename == null)
    {
      // A header with neither a value widget nor a value prints an empty label, never null.
      labelOrIconFilename = "";
    }
    return new PrinterHeaderColumnInfo(labelOrIconFilename, icon != null, getColumnSpanSize(headerCell), headerCell.isVisible(), headerCell.getColumnConfig().getPrintWidth());
  }

  // Forces a PageBreak and restarts LV block...
  private void forceListViewPageBreak() throws IOException
  {
    // The open block is closed before the page break and reopened after it, so each page repeats
    // the header.
    outputListViewEndBlock();
    PagePrintUtil.generatePageBreak( getContext(), (PrintableLocation) getRowIteratorWidget().getLocation() );
    outputListStartBlock();
  }

  private void outputListViewEndBlock() throws IOException
  {
    getFOPRenderer().printListViewEnd();
  }

  /** Builds Template for Column groups Header */
  private VelocityContext buildTemplateForColumnGroupsHeader(RowWidget colGroupHeaderRow) {

    VelocityContext velocityContext = new VelocityContext();

    List<PrinterHeaderColumnInfo> colGroup = new ArrayList<PrinterHeaderColumnInfo>();
    List cells = colGroupHeaderRow.getCells();
    for(Iterator it = cells.iterator();it.hasNext();){
      CellWidget headerCell = (CellWidget) it.next();
      // Nonprintable group cells are skipped, so group headers cover only printable columns.
      if(headerCell.isNonprintableCell()){
        continue;
      }
      colGroup.add(generateColumnGroupTemplateInfo(headerCell));
    }

    velocityContext.put("altcolor", Boolean.FALSE);
    velocityContext.put("embedded", Boolean.FALSE);
    velocityContext.put("ghostheader", Boolean.FALSE);
    velocityContext.put("columnGroups", colGroup);

    // The column group header also carries the standard "columns" list.
    buildTemplateWithStandardHeaderRow(velocityContext);

    return velocityContext;
  }

  private void buildTemplateWithStandardHeaderRow(VelocityContext velocityContext)
  {
    List cols = Collections.emptyList();
    RowWidget headerRow = RowElementPrintUtil.getHeaderRowWidget(getRowIteratorWidget());
    if (headerRow != null)
    {
      cols = buildColumnTemplateMap(headerRow);
    }
    else
    {
      RowElementPrintHelper rowHelper = getFirstRow(PCFElementByClassCriteria.ROW_WIDGET);
      if (rowHelper != null)
      {
        cols = buildColumnTemplateMap((RowWidget) rowHelper.getRowElement());
      }
    }
    velocityContext.put("columns", cols);
  }

  /**
   * Generates object that would store column group header information
   *
   * @param columnGroupHeader cell for which the information to be generated
   * @return the column group header information
   */
  private PrinterHeaderColumnInfo generateColumnGroupTemplateInfo(CellWidget columnGroupHeader)
  {
    TextValueWidget textValueWidget = columnGroupHeader.getChild(TextValueWidget.class);
    String label = "";
    if(textValueWidget != null)
    {
      BaseMethodCall valueExpression = textValueWidget.getValueExpression();
      // Assumes a TextValueWidget always has a value expression; the result is XML-escaped before
      // it reaches the FOP template.
      label = StringUtil.escapeForXML(StringUtil.asStringOrEmpty(valueExpression.invoke(textValueWidget)));
    }
    int colSpan = getColumnSpanSize(columnGroupHeader);
    return new PrinterHeaderColumnInfo(label, false,  colSpan, columnGroupHeader.isVisible(), columnGroupHeader.getColumnConfig().getPrintWidth());
  }

  private int getListViewBlockSize()
  {
    return getContext().getPrintSettings().getInternalSettings().getListViewBlockSize();
  }

  private FOPRenderer getFOPRenderer(){
    return (FOPRenderer) getContext().getPrintRenderer();
  }
}
