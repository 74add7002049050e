package gw.api.print;

import com.elnovio.pl.print.ListViewPrintOptionsInternal;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorHeaderWidget;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.HeaderCellValueWidget;
import com.elnovio.pl.web.listview.print.ListViewPrintUtils;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.value.TextValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.PublishInGosu;
import gw.pl.community.typekey.CharacterSet;
import gw.pl.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Defining the characteristics of the ListView that is being printed.
 * The behaviour of the ListView could be identical to the UI or customized.
 */
@PublishInGosu
public final class ListViewPrintOptions {
  /**
   * String values of choice between PDF and CSV (regular/customized)
   */
  static final String PDF_CHOICE = "pdf";
  static final String CSV_CHOICE = "csv";
  static final String CUSTOMCSV_CHOICE = "customcsv";

  //----------------------------------------------------------------------
  // inner classes
  //----------------------------------------------------------------------

  // Information for each listview column header for the "Select Columns" control
  public static final class ColumnHeaderInfo {
    // id of the header cell value widget
    String _id;
    // col position on this page
    Integer _colPos;
    // if checked by the user
    boolean _checked;
    // PCF info
    HeaderCellValueWidget _headerCellValueWidget;
    // the column group widget associated with this column header
    CellWidget _columnGroupParentWidget;

    /**
     * Columns start unchecked and with no column group until populateColumnGroupDiplayNameInfo
     * assigns one.
     */
    public ColumnHeaderInfo(String id, HeaderCellValueWidget headerCellValueWidget, Integer colPos) {
      _id = id;
      _colPos = colPos;
      _headerCellValueWidget = headerCellValueWidget;
      _columnGroupParentWidget = null;
    }


    /**
     * @return the display name of the column, prefixed with the name of its column group if it has one
     */
    public String getDisplayName() {
      String columnGroupName = getColumnGroupDisplayName(_columnGroupParentWidget);
      String displayName = synthesizeDisplayName(_headerCellValueWidget);
      // With a group name, both names are combined through the localized format; otherwise just
      // the column name is shown.
      if (!StringUtils.isEmpty(columnGroupName)) {
        displayName = PLDisplayKeys.Java_Print_ListViewPrint_ColumnGroupFormat.localize(columnGroupName, displayName);
      }
      return displayName;
    }

    public Integer getColPosition() {
      return _colPos;
    }

    public boolean isChecked() {
      return _checked;
    }

    public void setChecked(boolean checked) {
      _checked = checked;
    }

    public void setColumnGroupParentWidget(CellWidget columnGroupParentWidget) {
      _columnGroupParentWidget = columnGroupParentWidget;
    }

    /**
     * @param headerCellValue the column header widget for the current column
     * @return String returns the value of label, or tooltip if label is empty, or empty string if both are empty
     */
    private String synthesizeDisplayName(HeaderCellValueWidget headerCellValue) {
      String result = "";
      String label = headerCellValue.getLabel();
      String tooltip = headerCellValue.getTooltip();

      if (!StringUtils.isEmpty(label)) {
        result = label;
      } else if (!StringUtils.isEmpty(tooltip)) {
        result = tooltip;
      }

      return result;
    }
  }

  //----------------------------------------------------------------------
  private PrintSettings
      _printSettings =
      null;               // print settings from the caller
  private Widget _listViewWidget = null; // the ListView to be printed
  private String _choice = PDF_CHOICE;   // PDF_CHOICE by default
  private List _columnHeaders = new ArrayList();  // ColumnHeaderInfo for each printable column
  private CharacterSet _encoding;  // CSV character set encoding

  static {
    ListViewPrintOptionsInternal.FRIEND_ACCESSOR.init(new ListViewPrintOptionsInternal.FriendAccess() {
      @Override
      public Map getAllColumns(ListViewPrintOptions lvpo) {
        return lvpo.getAllColumns();
      }

      @Override
      public Map getSelectedColumns(ListViewPrintOptions lvpo) {
        return lvpo.getSelectedColumns();
      }

      @Override
      public boolean isCustomCsv(ListViewPrintOptions lvpo) {
        return lvpo.isCustomCsv();
      }

      @Override
      public boolean isPdf(ListViewPrintOptions lvpo) {
        return lvpo.isPdf();
      }
    });

  }

  /**
   * Creates the print options for the given list view widget and print settings.
   */
  public ListViewPrintOptions(Widget listViewWidget, PrintSettings printSettings) {
    _listViewWidget = listViewWidget;
    _printSettings = printSettings;
    // default to the first available character set, if any
    final List<CharacterSet> charsets = CharacterSet.getAllTypeKeys();
    // Encoding stays null when no character sets are defined.
    _encoding = charsets.isEmpty() ? null : charsets.get(0);
  }

  //----------------------------------------------------------------------
  // Getters and setters for gosu data binding
  // Getters and setters need to be defined as public in order to call them in Gosu
  //----------------------------------------------------------------------

  public CharacterSet getCharacterEncoding() {
    return _encoding;
  }

  public void setCharacterEncoding(CharacterSet encoding) {
    _encoding = encoding;
  }

  public ColumnHeaderInfo[] getColumnHeaders() {
    ColumnHeaderInfo[] result = new ColumnHeaderInfo[_columnHeaders.size()];
    _columnHeaders.toArray(result);
    return result;
  }

  /**
   * The columns selected by the user.
   *
   * @return a map of the column display names -> column positions in the list view
   */
  private Map getSelectedColumns() {
    // Keyed by display name, so two checked columns with the same name collapse to one entry,
    // keeping the later position but the first insertion order.
    LinkedHashMap result = new LinkedHashMap();

    for (int i = 0; i < _columnHeaders.size(); i++) {
      ColumnHeaderInfo colHeader = (ColumnHeaderInfo) _columnHeaders.get(i);
      if (colHeader.isChecked()) {
        String dispName = colHeader.getDisplayName();
        Integer colPos = colHeader.getColPosition();
        result.put(dispName, colPos);
      }
    }

    return result;
  }

  /**
   * Counts map entries, so duplicate display names count once.
   */
  int numCheckedColumns() {
    return getSelectedColumns().size();
  }

  /**
   * @return Map of all column display names -> column positions in the list view
   */
  private Map getAllColumns() {
    if (_columnHeaders != null && !_columnHeaders.isEmpty()) {
      LinkedHashMap result = new LinkedHashMap();

      Iterator it = _columnHeaders.iterator();
      while (it.hasNext()) {
        ColumnHeaderInfo colHeader = (ColumnHeaderInfo) it.next();
        String dispName = colHeader.getDisplayName();
        Integer colPos = colHeader.getColPosition();
        result.put(dispName, colPos);
      }

      return result;
    }

    // Returns a new mutable empty map, not the shared immutable one.
    return new LinkedHashMap(Collections.EMPTY_MAP);
  }

  public String getChoice() {
    return _choice;
  }

  public void setChoice(String choice) {
    _choice = choice;
  }

  private boolean isPdf() {
    // Case-insensitive; a null choice would throw here.
    return _choice.equalsIgnoreCase(PDF_CHOICE);
  }

  boolean isCsv() {
    return _choice.equalsIgnoreCase(CSV_CHOICE);
  }

  private boolean isCustomCsv() {
    return _choice.equalsIgnoreCase(CUSTOMCSV_CHOICE);
  }

  Widget getListViewWidget() {
    return _listViewWidget;
  }

  PrintSettings getPrintSettings() {
    return _printSettings;
  }

  /**
   * Rebuilds the column header information from the list view widgets, in CSV print mode.
   */
  void refreshCsvColumnHeaders() {
    try {
      // Headers are read in CSV print mode, which is always reset even if reading fails.
      PrintUtil.setPrintCSV(true);
      _columnHeaders.clear();
      fetchColumnDisplayNames();
    } finally {
      PrintUtil.setPrintCSV(false);
    }
  }

  private void fetchColumnDisplayNames() {
    // Header columns must exist first; the group pass assigns groups to them by list position.
    populateHeaderRowDisplayNameInfo();
    populateColumnGroupDiplayNameInfo();
  }

  /**
   * Populate the display names of the column groups - associate them with header row column info
   */
  private void populateColumnGroupDiplayNameInfo() {
    List<RowWidget> rowWidgets = _listViewWidget.getChildren(ListViewPrintUtils.HEADER_COLUMN_WIDGET_CRITERIA);
    RowWidget columnGroupRow = rowWidgets != null && rowWidgets.size() > 0 ? rowWidgets.get(0) : null;
    int columnHeadersSize = _columnHeaders.size();

    // Only the first header-criteria row is treated as the column group row.
    if (columnGroupRow != null && columnHeadersSize > 0) {

      int headerRowIndex = 0;
      for (Object cell : columnGroupRow.getCells()) {
        CellWidget columnGroupHeaderCell = (CellWidget) cell;

        if (columnGroupHeaderCell.isVisible()) {
          int span = getColumnGroupSpan(columnGroupHeaderCell);
          String columnGroupName = getColumnGroupDisplayName(columnGroupHeaderCell);

          // A group with no name or zero span assigns nothing but still advances by its span; e.g.
          // an unnamed group of span 2 makes the next group start at the third listed column.
          if (span > 0 && headerRowIndex < columnHeadersSize && !StringUtils.isEmpty(columnGroupName)) {
            for (int i = 0; i < span; i++) {
              // Stops at the end of the list when spans add up to more than the listed columns.
              if (headerRowIndex < columnHeadersSize) {
                ColumnHeaderInfo header = (ColumnHeaderInfo) _columnHeaders.get(headerRowIndex++);
                header.setColumnGroupParentWidget(columnGroupHeaderCell);
              }
            }
          } else {
            // Advances by list position, not raw column index, so columns dropped from the list
            // shift later groups.
            headerRowIndex += span;
          }
        }
      }
    }
  }

  /**
   * Iterate through the header row and add column header info for each visible
   * header cell value that has a label or an icon.
   */
  private void populateHeaderRowDisplayNameInfo() {
    final RowWidget headerRow = getHeaderRow();

    if (headerRow != null) {
      List cells = headerRow.getCells();
      Iterator it = cells.iterator();
      int index = 0;
      while (it.hasNext()) {
        CellWidget headerCell = (CellWidget) it.next();
        // get child header cell value element
        HeaderCellValueWidget headerCellValueWidget = headerCell.getChild(HeaderCellValueWidget.class);
        // check theres a cell value here
        if (headerCellValueWidget != null && headerCellValueWidget.isVisible()) {
          String label = headerCellValueWidget.getLabel();
          WebImage icon = headerCellValueWidget.getIcon();
          // only columns with a label or an icon are listed
          if (label != null || icon != null) {
            // The index counts every header cell, including skipped ones, so it stays the cell's
            // real position in the row; e.g. if the second cell is hidden, the third listed column
            // keeps position 2.
            _columnHeaders.add(new ColumnHeaderInfo(headerCellValueWidget.getId(), headerCellValueWidget, new Integer(index)));
          }
        }
        index++;
      }
    }
  }

  /**
   * @param columnGroupHeaderCell
   * @return  the column group span attribute/expression value
   */
  private int getColumnGroupSpan(CellWidget columnGroupHeaderCell) {
    return columnGroupHeaderCell.getColumnConfig().getColspan();
  }

  /**
   * @param columnGroupHeaderCell
   * @return the display name for the specified column group
   */
  private static String getColumnGroupDisplayName(CellWidget columnGroupHeaderCell) {
    String name = null;

    if (columnGroupHeaderCell != null) {
      TextValueWidget textValueWidget = columnGroupHeaderCell.getChild(TextValueWidget.class);
      if (textValueWidget != null) {
        BaseMethodCall valueExpression = textValueWidget.getValueExpression();
        String label = StringUtil.asStringOrNull(valueExpression.invoke(textValueWidget));
        // Returns an empty string when the expression yields null, and null when there is no text
        // child.
        name = label != null ? StringUtils.trim(label) : "";
      }
    }
    return name;
  }

  private RowWidget getHeaderRow() {
    final List list = _listViewWidget.getChildren(RowIteratorWidget.class);
    // Only the first row iterator's header is considered; with none there are no columns.
    if (list != null && !list.isEmpty()) {
      RowIteratorWidget rowIteratorWidget = (RowIteratorWidget) list.get(0);

      IteratorHeaderWidget headerWidget = rowIteratorWidget.getChild(IteratorHeaderWidget.class);
      if (headerWidget == null) {
        return null;
      }

      return PCFElementFindUtil.findChild(headerWidget, RowWidget.class);
    }

    return null;
  }
}
