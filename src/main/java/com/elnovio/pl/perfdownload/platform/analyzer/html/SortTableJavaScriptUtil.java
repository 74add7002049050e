/*
 * Keeps the table sort script as a Java string and writes it as a file into a report directory.
 * HTMLPagePrinter.print calls copyJsFileToTarget before writing its page, and
 * HTMLSupport.writeHTMLHeader links JS_FILE_NAME, so the page and the script end up side by side.
 * HtmlAppBuilder reuses SCRIPT directly, bundling it into its own script file.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TIoException;
import net.sf.cotta.io.OutputMode;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the script that makes the report tables of class "sortable" sortable: a click on a header
 * cell sorts the rows below the header row by that column, numbers numerically, and a second click
 * reverses the order. The header row is the row of class "sortheaderrow", or the first row; header
 * cells marked data-nosort do not sort, and rows of class "footer" stay at the end.
 */
public class SortTableJavaScriptUtil {
  /**
   * The same name is used for the written file and for the script tag in the page head, so the two
   * always match.
   */
  public static final String JS_FILE_NAME = "sorttable.js";

  /**
   * On load, sortTableInit gives each sortable header cell a click handler. Each handler keeps its
   * own descending flag, so a column's first click sorts ascending and the next reverses it,
   * independently of other columns. Cells are compared after removing commas: if both parse as
   * numbers the comparison is numeric, so "1,200" sorts after "950"; otherwise they are compared
   * as text. A row counts as a footer only if its className is exactly "footer". Sorted rows and
   * then footers are re-appended to their parent, which moves them into the new order.
   */
  public static final String SCRIPT =
      "function sortTableInit() {\n"
      + "  var tables = document.getElementsByTagName('table');\n"
      + "  for (var t = 0; t < tables.length; t++) {\n"
      + "    var table = tables[t];\n"
      + "    if ((' ' + table.className + ' ').indexOf(' sortable ') < 0 || table.rows.length == 0) continue;\n"
      + "    var header = table.rows[0];\n"
      + "    for (var r = 0; r < table.rows.length; r++) {\n"
      + "      if ((' ' + table.rows[r].className + ' ').indexOf(' sortheaderrow ') >= 0) { header = table.rows[r]; break; }\n"
      + "    }\n"
      + "    for (var c = 0; c < header.cells.length; c++) {\n"
      + "      if (header.cells[c].getAttribute('data-nosort') == 'true') continue;\n"
      + "      header.cells[c].style.cursor = 'pointer';\n"
      + "      header.cells[c].onclick = sortTableHandler(table, header, c);\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "function sortTableHandler(table, header, column) {\n"
      + "  var descending = false;\n"
      + "  return function() {\n"
      + "    var rows = [];\n"
      + "    var footers = [];\n"
      + "    for (var r = header.rowIndex + 1; r < table.rows.length; r++) {\n"
      + "      (table.rows[r].className == 'footer' ? footers : rows).push(table.rows[r]);\n"
      + "    }\n"
      + "    rows.sort(function(a, b) {\n"
      + "      var x = sortTableText(a, column), y = sortTableText(b, column);\n"
      + "      var nx = parseFloat(x.replace(/,/g, '')), ny = parseFloat(y.replace(/,/g, ''));\n"
      + "      var result = (!isNaN(nx) && !isNaN(ny)) ? nx - ny : (x < y ? -1 : (x > y ? 1 : 0));\n"
      + "      return descending ? -result : result;\n"
      + "    });\n"
      + "    descending = !descending;\n"
      + "    for (var i = 0; i < rows.length; i++) rows[i].parentNode.appendChild(rows[i]);\n"
      + "    for (var j = 0; j < footers.length; j++) footers[j].parentNode.appendChild(footers[j]);\n"
      + "  };\n"
      + "}\n"
      + "function sortTableText(row, column) {\n"
      + "  var cell = row.cells[column];\n"
      + "  return cell ? (cell.textContent || cell.innerText || '') : '';\n"
      + "}\n"
      + "if (window.addEventListener) { window.addEventListener('load', sortTableInit, false); }\n"
      + "else if (window.attachEvent) { window.attachEvent('onload', sortTableInit); }\n";

  /**
   * Creates the directory if needed and overwrites any existing script file. The stream is closed
   * even when the write fails, and an IOException from writing or closing is rethrown as a
   * TIoException naming the file.
   */
  public static void copyJsFileToTarget(TDirectory directory) throws TIoException {
    directory.ensureExists();
    OutputStream out = directory.file(JS_FILE_NAME).outputStream(OutputMode.OVERWRITE);
    try {
      try {
        out.write(SCRIPT.getBytes(StandardCharsets.UTF_8));
      } finally {
        out.close();
      }
    } catch (IOException e) {
      throw new TIoException(directory.file(JS_FILE_NAME).toPath(), "Could not write " + JS_FILE_NAME, e);
    }
  }

  /**
   * Resolves the string as a physical directory through cotta, then writes exactly as the
   * TDirectory variant does.
   */
  public static void copyJsFileToTarget(String directory) throws TIoException {
    copyJsFileToTarget(TFileFactory.physicalDir(directory));
  }

  /**
   * Only static members are used, so no instance is made.
   */
  private SortTableJavaScriptUtil() {
  }
}
