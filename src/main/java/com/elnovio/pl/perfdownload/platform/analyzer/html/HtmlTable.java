/*
 * Holds a fixed list of column names and rows whose width must match it, and prints them either as
 * an HTML table cut to a row limit or as CSV with every row. addRow checks each row's size against
 * the column count and stores a copy of it, so the caller can reuse or change its list afterwards.
 * The two writers share the stored rows but escape differently: HTML escaping for writeAsHTML, CSV
 * quoting for writeAsCSV.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html;

import org.apache.commons.lang.StringEscapeUtils;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A table of values with a header row, printed as HTML or as CSV.
 */
public class HtmlTable {
  private final List<String> _columns;
  private final List<List<Object>> _rows = new ArrayList<List<Object>>();

  /**
   * The columns are copied, so later changes to the passed list leave this table's header as it
   * was.
   */
  public HtmlTable(List<String> columns) {
    _columns = new ArrayList<String>(columns);
  }

  public HtmlTable(String... columns) {
    this(Arrays.asList(columns));
  }

  public HtmlTable addRow(List<?> values) {
    // Keeps every stored row as wide as the header; for example, with three columns a row of two
    // values throws here and nothing is added.
    if (values.size() != _columns.size()) {
      throw new IllegalArgumentException("Expected " + _columns.size() + " values, got " + values.size());
    }
    _rows.add(new ArrayList<Object>(values));
    return this;
  }

  public HtmlTable addRow(Object... values) {
    return addRow(Arrays.asList(values));
  }

  public List<String> getColumns() {
    return Collections.unmodifiableList(_columns);
  }

  public int getRowCount() {
    return _rows.size();
  }

  /**
   * Prints the table as HTML, at most maxRows rows; numbers are right-aligned.
   */
  public void writeAsHTML(PrintWriter out, int maxRows) {
    out.println("<table>");
    out.print("<tr>");
    for (String column : _columns) {
      out.print("<th>" + StringEscapeUtils.escapeHtml(column) + "</th>");
    }
    out.println("</tr>");
    // Prints the first min(maxRows, row count) rows: maxRows 10 with 4 rows prints all 4, and
    // maxRows 2 prints the first 2. A negative maxRows makes subList throw.
    for (List<Object> row : _rows.subList(0, Math.min(maxRows, _rows.size()))) {
      out.print("<tr>");
      for (Object value : row) {
        // Any Number value, such as an Integer or a Double, gets the class "number" so a style can
        // align it. A null value prints as an empty cell.
        out.print(value instanceof Number ? "<td class=\"number\">" : "<td>");
        out.print(value == null ? "" : StringEscapeUtils.escapeHtml(value.toString()));
        out.print("</td>");
      }
      out.println("</tr>");
    }
    out.println("</table>");
  }

  /**
   * Prints all rows as CSV with a header line; values holding a comma, quote or line break are
   * quoted.
   */
  public void writeAsCSV(PrintWriter out) {
    printCSVLine(out, _columns);
    for (List<Object> row : _rows) {
      printCSVLine(out, row);
    }
    // Flushes but does not close, so the caller keeps ownership of the writer.
    out.flush();
  }

  private static void printCSVLine(PrintWriter out, List<?> values) {
    StringBuilder line = new StringBuilder();
    for (int i = 0; i < values.size(); i++) {
      if (i > 0) {
        line.append(',');
      }
      Object value = values.get(i);
      String text = value == null ? "" : value.toString();
      // Only values holding a comma, quote, CR or LF are quoted, with inner quotes doubled. For
      // example, a,b becomes "a,b" and say "hi" becomes "say ""hi""". Null prints as an empty
      // field.
      if (text.indexOf(',') >= 0 || text.indexOf('"') >= 0 || text.indexOf('\n') >= 0 || text.indexOf('\r') >= 0) {
        text = '"' + text.replace("\"", "\"\"") + '"';
      }
      line.append(text);
    }
    out.print(line);
    // Every record ends with CRLF, the header included.
    out.print("\r\n");
  }
}
