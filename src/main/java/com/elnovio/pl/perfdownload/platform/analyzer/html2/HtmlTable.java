/*
 * Renders rows as an HTML table and marks it up for the page script with data-nosort,
 * data-sorttype and data-searchable attributes and title tooltips. Each column's operation is
 * called for each row to get the cell's value, highlight and tooltip. When the footer is on and
 * there are rows, the header row is repeated as a footer, and when pagination was set, a row-count
 * note follows any table longer than the first page size.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import gw.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * A table with one row per data object and a column per {@link Column}. Sortable columns sort on a
 * click on their header; when a column is searchable, a filter field above the table hides the
 * rows whose searchable cells do not hold the typed text.
 */
public class HtmlTable<T> implements HtmlPanel {

  /**
   * A column: its header, how its cells are computed and whether it sorts and is searched.
   */
  public static class Column<T> {
    private final String _label;
    /**
     * The tooltip of the header cell; appendHeaderRow reads this field directly, since there is no
     * getter for it.
     */
    private final String _tooltip;
    private final HtmlTableColumnOperation<T> _operation;
    private final boolean _sortable;
    private final boolean _searchable;
    /**
     * A null sort type writes no data-sorttype attribute.
     */
    private final HtmlTableColumnSortType _sortType;

    Column(String label, String tooltip, HtmlTableColumnOperation<T> operation, boolean sortable, boolean searchable,
           HtmlTableColumnSortType sortType) {
      _label = label;
      _tooltip = tooltip;
      _operation = operation;
      _sortable = sortable;
      _searchable = searchable;
      _sortType = sortType;
    }

    public String getLabel() {
      return _label;
    }

    public HtmlTableColumnOperation<T> getOperation() {
      return _operation;
    }

    public boolean isSortable() {
      return _sortable;
    }

    public boolean isSearchable() {
      return _searchable;
    }

    public HtmlTableColumnSortType getSortType() {
      return _sortType;
    }
  }

  private final String _name;
  private final boolean _title;
  private final boolean _footer;
  private final List<Column<T>> _columns;
  private final List<T> _data;
  private final List<Pair<Integer, String>> _pagination;

  HtmlTable(String name, boolean title, boolean footer, List<Column<T>> columns, List<T> data,
            List<Pair<Integer, String>> pagination) {
    _name = name;
    _title = title;
    _footer = footer;
    // Columns and rows are copied into new lists, while the pagination list is kept as given.
    _columns = new ArrayList<Column<T>>(columns);
    _data = new ArrayList<T>(data);
    _pagination = pagination;
  }

  public String getName() {
    return _name;
  }

  public List<Column<T>> getColumns() {
    return _columns;
  }

  public List<T> getData() {
    return _data;
  }

  public void appendHtml(StringBuilder out) {
    // The id links the filter field to this table; it is derived from the object's identity hash
    // code.
    String id = "t" + System.identityHashCode(this);
    if (_title && _name != null) {
      out.append("<h3>").append(HtmlUtil.escape(_name)).append("</h3>\n");
    }
    // One filter field serves the whole table and is shown when at least one column is searchable.
    boolean searchable = false;
    for (Column<T> column : _columns) {
      searchable |= column.isSearchable();
    }
    if (searchable) {
      out.append("<p>Filter: <input type=\"text\" onkeyup=\"filterTable('").append(id).append("', this.value)\"></p>\n");
    }
    out.append("<table class=\"sortable report\" id=\"").append(id).append("\">\n");
    appendHeaderRow(out, "sortheaderrow");
    for (T row : _data) {
      out.append("<tr>");
      for (Column<T> column : _columns) {
        HtmlTableColumnOperation<T> operation = column.getOperation();
        // The tooltip is computed before the opening tag so that it can go into the td's title
        // attribute.
        String tooltip = operation.getColumnTooltip(row);
        out.append("<td");
        if (operation.shouldHighlight(row)) {
          out.append(" class=\"highlight\"");
        }
        if (column.isSearchable()) {
          out.append(" data-searchable=\"true\"");
        }
        if (tooltip != null) {
          out.append(" title=\"").append(HtmlUtil.escape(tooltip)).append('"');
        }
        out.append('>');
        // A null value leaves the cell empty.
        HtmlPrintableChunk value = operation.getColumnValue(row);
        if (value != null) {
          value.appendHtml(out);
        }
        out.append("</td>");
      }
      out.append("</tr>\n");
    }
    // An empty table gets only its header row, with no footer.
    if (_footer && !_data.isEmpty()) {
      appendHeaderRow(out, "footer");
    }
    out.append("</table>\n");
    // The note appears only when pagination was set and the number of rows exceeds the first page
    // size; with a first size of 50 and 120 rows, it reads 120 rows.
    if (_pagination != null && _data.size() > _pagination.get(0).getFirst()) {
      out.append("<p class=\"note\">").append(_data.size()).append(" rows</p>\n");
    }
  }

  /**
   * Writes one row of th cells with escaped labels and tooltips; it is used for the header row
   * with class sortheaderrow and for the footer row with class footer.
   */
  private void appendHeaderRow(StringBuilder out, String rowClass) {
    out.append("<tr class=\"").append(rowClass).append("\">");
    for (Column<T> column : _columns) {
      out.append("<th");
      if (!column.isSortable()) {
        out.append(" data-nosort=\"true\"");
      }
      if (column.getSortType() != null) {
        out.append(" data-sorttype=\"").append(column.getSortType().name()).append('"');
      }
      if (column._tooltip != null) {
        out.append(" title=\"").append(HtmlUtil.escape(column._tooltip)).append('"');
      }
      out.append('>').append(HtmlUtil.escape(column.getLabel())).append("</th>");
    }
    out.append("</tr>\n");
  }
}
