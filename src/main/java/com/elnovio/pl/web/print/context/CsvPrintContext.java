package com.elnovio.pl.web.print.context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Column selection is kept in insertion order, so the CSV columns come out in the order they were
 * added.
 */
public abstract class CsvPrintContext extends AbstractPrintContext {

  /**
   * The set of columns to generate CSV data for
   */
  private LinkedHashMap _columns = new LinkedHashMap();

  /**
   * @return LinkedHashMap - the selected columns from the CSV print
   */
  public LinkedHashMap getColumns() {
    return _columns;
  }

  /**
   * Add column to the map of columns to generate data for
   *
   * @param columns columns to generate data for
   */
  public void addColumns(Map columns) {
    // Keys already present are overwritten in place, keeping their original position in the order.
    _columns.putAll(columns);
  }

  /**
   * Indicates whether or not this is a custom print. For standard print all data
   * is printed.
   *
   * @return boolean - True if the print is custom, False if standard
   */
  public boolean isCustom() {
    // An empty column map means standard print, so calling addColumns with any non-empty map
    // switches this to custom.
    return !_columns.isEmpty();
  }

  /**
   * @return ArrayList of columns that have been selected for export.
   */
  public List getSelectedColumns() {
    ArrayList result = null;
    LinkedHashMap selectedColumns = getColumns();
    if (selectedColumns != null) {
      // Copies the values in insertion order; the map is created at construction and never
      // replaced here, so the null branch is not reached.
      result = new ArrayList(selectedColumns.values());
    }
    return result;
  }
}
