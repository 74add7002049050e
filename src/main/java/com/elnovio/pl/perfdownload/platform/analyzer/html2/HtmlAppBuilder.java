/*
 * Collects a report name, an output handler and modules through chained calls, then writes the
 * whole report in build(), which needs the handler set. The navigation bar is rendered once and
 * passed to every page. Pages are written module by module, main pages before secondary ones,
 * followed by the style sheet, the combined script and the index. All files go through write,
 * which closes each stream before the next is requested, as the handler expects.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a report of modules of pages to an output handler: each page as a file under
 * {@value #PAGES_DIR}, with the style sheet and script beside them, and an index.html at the top
 * that opens the first page.
 */
public class HtmlAppBuilder {
  /**
   * Paths are made by plain concatenation, so the trailing slash is needed: "html/" +
   * "summary.html" gives "html/summary.html".
   */
  public static final String PAGES_DIR = "html/";
  public static final String INDEX_FILE_NAME = "index.html";
  static final String CSS_FILE_NAME = "report.css";
  static final String JS_FILE_NAME = "report.js";

  static final String CSS =
      "body { font-family: sans-serif; font-size: 10pt }\n"
      + "h1 { font-size: 16pt; color: #003366 }\n"
      + "h2 { font-size: 13pt; color: #003366 }\n"
      + "table.report { border-collapse: collapse; margin-bottom: 1em }\n"
      + "table.report th { background-color: #dddddd; border: 1px solid #999999; padding: 2px 4px; text-align: left }\n"
      + "table.report td { border: 1px solid #999999; padding: 2px 4px; vertical-align: top }\n"
      + "td.highlight { background-color: #ffff99 }\n"
      + "div.nav { margin-bottom: 1em; padding: 4px; background-color: #eeeeee }\n"
      + "div.nav a { margin-right: 1em }\n"
      + "p.note { font-style: italic }\n";

  /**
   * filterTable(id, text) starts at the second row, treating the first as the header, and leaves
   * footer rows untouched. Every other row is shown when the text is empty, or when one of its
   * cells marked data-searchable contains the text case-insensitively. For example, "err" matches
   * a searchable cell holding "Error". All remaining rows are hidden.
   */
  static final String FILTER_SCRIPT =
      "function filterTable(id, text) {\n"
      + "  var table = document.getElementById(id);\n"
      + "  var wanted = text.toLowerCase();\n"
      + "  for (var r = 1; r < table.rows.length; r++) {\n"
      + "    var row = table.rows[r];\n"
      + "    if (row.className == 'footer') continue;\n"
      + "    var match = wanted.length == 0;\n"
      + "    for (var c = 0; c < row.cells.length && !match; c++) {\n"
      + "      var cell = row.cells[c];\n"
      + "      match = cell.getAttribute('data-searchable') == 'true'\n"
      + "          && (cell.textContent || cell.innerText || '').toLowerCase().indexOf(wanted) >= 0;\n"
      + "    }\n"
      + "    row.style.display = match ? '' : 'none';\n"
      + "  }\n"
      + "}\n";

  private String _name;
  /**
   * On by default; each file is reported only after it has been written and closed.
   */
  private boolean _consoleLogging = true;
  private HtmlAppBuilderOutputHandler _outputHandler;
  private final List<HtmlAppModule> _modules = new ArrayList<HtmlAppModule>();

  public HtmlAppBuilder withName(String name) {
    _name = name;
    return this;
  }

  /**
   * Whether each written file is reported on the console.
   */
  public HtmlAppBuilder withConsoleLogging(boolean consoleLogging) {
    _consoleLogging = consoleLogging;
    return this;
  }

  public HtmlAppBuilder withOutputHandler(HtmlAppBuilderOutputHandler outputHandler) {
    _outputHandler = outputHandler;
    return this;
  }

  public HtmlAppBuilder addModule(HtmlAppModule module) {
    _modules.add(module);
    return this;
  }

  /**
   * Writes all files of the report to the output handler.
   */
  public void build() {
    // Fails before anything is written.
    if (_outputHandler == null) {
      throw new IllegalStateException("No output handler given");
    }
    try {
      // Only main pages appear in the navigation; secondary pages are written but are reached
      // through links only.
      HtmlPrintableChunk navigation = buildNavigation();
      HtmlPage firstPage = null;
      for (HtmlAppModule module : _modules) {
        List<HtmlPage> pages = new ArrayList<HtmlPage>(module.getPages());
        pages.addAll(module.getSecondaryPages());
        for (HtmlPage page : pages) {
          // The index target is the first page written: the first main page of the first module
          // that has any page, or that module's first secondary page if it has no main pages.
          if (firstPage == null) {
            firstPage = page;
          }
          write(PAGES_DIR + page.getFileName(), page.render(_name, navigation));
        }
      }
      write(PAGES_DIR + CSS_FILE_NAME, CSS);
      // Both scripts go into one file, so pages loading it get sorting and filtering.
      write(PAGES_DIR + JS_FILE_NAME, SortTableJavaScriptUtil.SCRIPT + FILTER_SCRIPT);
      // Relative to the index, for example "html/summary.html". With no pages at all, the refresh
      // and the link get an empty URL.
      String target = firstPage == null ? "" : PAGES_DIR + firstPage.getFileName();
      write(INDEX_FILE_NAME, "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\">"
          + "<meta http-equiv=\"refresh\" content=\"0; url=" + HtmlUtil.escape(target) + "\">"
          + "<title>" + HtmlUtil.escape(_name) + "</title></head>\n<body><a href=\"" + HtmlUtil.escape(target) + "\">"
          + HtmlUtil.escape(_name) + "</a></body></html>\n");
    } catch (IOException e) {
      // Files written before the failure stay with the handler.
      throw new UncheckedIOException(e);
    }
  }

  private HtmlPrintableChunk buildNavigation() {
    final StringBuilder nav = new StringBuilder("<div class=\"nav\">");
    for (HtmlAppModule module : _modules) {
      // Module labels appear only when there is more than one module, and only for modules that
      // have a name.
      if (_modules.size() > 1 && module.getName() != null) {
        nav.append("<b>").append(HtmlUtil.escape(module.getName())).append(":</b> ");
      }
      for (HtmlPage page : module.getPages()) {
        // The link is the bare file name, without the pages directory, because the bar is shown
        // inside pages in that same directory.
        nav.append("<a href=\"").append(HtmlUtil.escape(page.getFileName())).append("\">")
            .append(HtmlUtil.escape(page.getName())).append("</a>");
      }
    }
    nav.append("</div>\n");
    return new HtmlRawHtml(nav.toString());
  }

  private void write(String path, String text) throws IOException {
    // The stream is closed even when the write fails; the console line is printed only after a
    // successful close.
    OutputStream out = _outputHandler.getOutputStream(path);
    try {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    } finally {
      out.close();
    }
    if (_consoleLogging) {
      System.out.println("Wrote " + path);
    }
  }
}
