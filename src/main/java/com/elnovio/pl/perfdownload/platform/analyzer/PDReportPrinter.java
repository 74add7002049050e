/*
 * Writes one self-contained HTML page for a loaded performance download in a fixed order: title
 * and inline style sheet, a summary table, the version maps, one section per query result, the
 * data model and links to the older statistics downloads. Every query result and data model table
 * is also registered with the shared CSVLinksHelper under a table_ name and linked from the page,
 * so those links resolve only if the caller writes the registered files after print returns and
 * before the helper is reset. Text placed straight into markup is HTML-escaped; table cells go to
 * HtmlTable as values.
 */
package com.elnovio.pl.perfdownload.platform.analyzer;

import com.elnovio.pl.perfdownload.platform.analyzer.html.CSVLinksHelper;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HtmlStyler;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HtmlTable;
import com.elnovio.pl.perfdownload.platform.collector.PDQueryResult;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DMIndex;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DMTable;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DatamodelSnapshot;

import org.apache.commons.lang.StringEscapeUtils;

import java.io.PrintWriter;
import java.util.Map;

/**
 * Prints the report page of a performance download: what was collected and when, the version
 * information, one table per collector query (each also linked as a CSV file through
 * {@link CSVLinksHelper}), the data model, and links to the older statistics downloads.
 */
public class PDReportPrinter {
  /**
   * PerfDownloadAnalyzer writes the page under this name in the output directory.
   */
  public static final String INDEX_PAGE = "index.html";
  /**
   * A query named Q is registered as table_Q.csv, and the data model as table_datamodel.csv.
   */
  public static final String CSV_PREFIX = "table_";

  private final PDSnapshotAnalyzeTime _snapshot;
  private final PDAnalyzerParameters _parameters;

  public PDReportPrinter(PDSnapshotAnalyzeTime snapshot, PDAnalyzerParameters parameters) {
    _snapshot = snapshot;
    _parameters = parameters;
  }

  public void print(PrintWriter out) {
    // A null collector name gives the title "Performance download: " instead of one ending in
    // "null".
    String title = "Performance download: " + nullToEmpty(_snapshot.getCollectorName());
    out.println("<html><head><meta charset=\"UTF-8\"><title>" + escape(title) + "</title>");
    // Embeds whatever HtmlStyler holds at this moment, so the styles must be set up before print
    // is called.
    out.println("<style>\n" + HtmlStyler.getStyleSheet() + "</style></head><body>");
    out.println("<h1>" + escape(title) + "</h1>");

    HtmlTable summary = new HtmlTable("Property", "Value");
    summary.addRow("Collector", _snapshot.getCollectorName());
    summary.addRow("Client type", _snapshot.getClientType());
    summary.addRow("Time snapshot taken", _snapshot.getTimeSnapshotTaken());
    // Product code and database name rows are left out when absent, while collector, client type
    // and time always get a row even when their value is null.
    if (_snapshot.getProductCode() != null) {
      summary.addRow("Product code", _snapshot.getProductCode());
    }
    if (_snapshot.getDatabaseName() != null) {
      summary.addRow("Database name", _snapshot.getDatabaseName());
    }
    // Integer.MAX_VALUE lifts the row cap; only query and data model tables are capped by the
    // parameters.
    summary.writeAsHTML(out, Integer.MAX_VALUE);

    printMap(out, "Version information", _snapshot.getVersionInfo());
    printMap(out, "Client version", _snapshot.getClientVersion());

    for (PDQueryResult result : _snapshot.getQueryResults()) {
      printQueryResult(out, result);
    }

    DatamodelSnapshot datamodel = _snapshot.getDatamodelSnapshot();
    if (datamodel != null) {
      printDatamodel(out, datamodel);
    }

    // Names serve as relative links; PerfDownloadAnalyzer writes each download's bytes under the
    // same name in the output directory, so the links resolve there.
    if (!_snapshot.getOldStyleDownloads().isEmpty()) {
      out.println("<h2>Statistics downloads</h2><ul>");
      for (String name : _snapshot.getOldStyleDownloads().keySet()) {
        out.println("<li><a href=\"" + escape(name) + "\">" + escape(name) + "</a></li>");
      }
      out.println("</ul>");
    }
    out.println("</body></html>");
    out.flush();
  }

  private void printMap(PrintWriter out, String heading, Map<String, String> map) {
    if (map.isEmpty()) {
      return;
    }
    out.println("<h2>" + escape(heading) + "</h2>");
    HtmlTable table = new HtmlTable("Key", "Value");
    for (Map.Entry<String, String> entry : map.entrySet()) {
      table.addRow(entry.getKey(), entry.getValue());
    }
    table.writeAsHTML(out, Integer.MAX_VALUE);
  }

  private void printQueryResult(PrintWriter out, PDQueryResult result) {
    out.println("<h2><a name=\"" + escape(result.getName()) + "\"></a>" + escape(result.getName()) + "</h2>");
    if (result.getSql() != null) {
      out.println("<pre class=\"sql\">" + escape(result.getSql()) + "</pre>");
    }
    // The table takes the result's own column names, and rows are added as lists in result order.
    HtmlTable table = new HtmlTable(result.getColumns());
    for (java.util.List<Object> row : result.getRows()) {
      table.addRow(row);
    }
    // Registered before any cap applies; the limit below is passed only to writeAsHTML.
    String csv = CSVLinksHelper.getHelper().addCSV(CSV_PREFIX + result.getName() + ".csv", table);
    int maxRows = _parameters.getMaxRowsPerTable();
    // For example 1500 rows with the default limit of 1000 prints "1500 rows, first 1000 shown
    // (CSV)"; at 1000 rows or fewer only the count is printed.
    out.println("<p>" + table.getRowCount() + " rows" + (table.getRowCount() > maxRows ? ", first " + maxRows + " shown" : "")
        + " (<a href=\"" + escape(csv) + "\">CSV</a>)</p>");
    // With no columns the count and CSV link are still printed, but no HTML table is written.
    if (table.getColumns().isEmpty()) {
      return;
    }
    table.writeAsHTML(out, maxRows);
  }

  private void printDatamodel(PrintWriter out, DatamodelSnapshot datamodel) {
    out.println("<h2>Data model</h2>");
    HtmlTable table = new HtmlTable("Table", "Type", "Columns", "Indexes", "Array tables", "Array owners");
    for (DMTable dmTable : datamodel.getTables()) {
      StringBuilder indexes = new StringBuilder();
      // Each index becomes its name, a space and its key columns, with "; " between indexes and an
      // empty cell when the table has none.
      for (DMIndex index : dmTable.getIndexes()) {
        if (indexes.length() > 0) {
          indexes.append("; ");
        }
        indexes.append(index.getName()).append(' ').append(index.getKeyColumns());
      }
      // The Columns cell holds only the number of columns, not their names.
      table.addRow(dmTable.getName(), dmTable.getTableType().name(), dmTable.getColumns().size(), indexes.toString(),
          join(dmTable.getArrayTables()), join(dmTable.getArrayOwners()));
    }
    String csv = CSVLinksHelper.getHelper().addCSV(CSV_PREFIX + "datamodel.csv", table);
    out.println("<p>" + table.getRowCount() + " tables (<a href=\"" + escape(csv) + "\">CSV</a>)</p>");
    table.writeAsHTML(out, _parameters.getMaxRowsPerTable());
  }

  /**
   * For ["A", "B"] yields "A, B"; an empty list yields an empty string.
   */
  private static String join(java.util.List<String> names) {
    StringBuilder text = new StringBuilder();
    for (String name : names) {
      text.append(text.length() == 0 ? "" : ", ").append(name);
    }
    return text.toString();
  }

  /**
   * Uses commons-lang escapeHtml, which turns characters such as <, >, & and " into entities.
   */
  private static String escape(String text) {
    return StringEscapeUtils.escapeHtml(text);
  }

  private static String nullToEmpty(String text) {
    return text == null ? "" : text;
  }
}
