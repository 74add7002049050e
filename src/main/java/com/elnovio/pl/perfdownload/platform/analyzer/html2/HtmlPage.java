package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A page of a report: a name and a panel, written to its own file.
 */
public class HtmlPage {
  /** The anchor at the top of pages built with a top anchor. */
  public static final String TOP_ANCHOR = "top";

  /**
   * Shared by all pages in the JVM, so file names stay distinct even for pages with the same name.
   */
  private static final AtomicInteger NEXT_ID = new AtomicInteger();

  private final String _name;
  private final HtmlPanel _panel;
  private final boolean _topAnchor;
  private final String _fileName;

  HtmlPage(String name, HtmlPanel panel, boolean topAnchor) {
    _name = name;
    _panel = panel;
    _topAnchor = topAnchor;
    // For example, page 3 named "CPU / Load" gives "p3_CPU___Load.html".
    _fileName = "p" + NEXT_ID.incrementAndGet() + "_" + HtmlUtil.safeName(name) + ".html";
  }

  public String getName() {
    return _name;
  }

  public HtmlPanel getPanel() {
    return _panel;
  }

  /**
   * The page's file name, unique among the pages of this run; pages link to each other by it.
   */
  public String getFileName() {
    return _fileName;
  }

  /**
   * The whole HTML document of the page, with the navigation above its panel.
   */
  String render(String appName, HtmlPrintableChunk navigation) {
    StringBuilder out = new StringBuilder();
    // The title is "app - page", or the page name alone when appName is null.
    out.append("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n<title>")
        .append(HtmlUtil.escape(appName == null ? _name : appName + " - " + _name)).append("</title>\n")
        .append("<link rel=\"stylesheet\" type=\"text/css\" href=\"").append(HtmlAppBuilder.CSS_FILE_NAME).append("\">\n")
        .append("<script type=\"text/javascript\" src=\"").append(HtmlAppBuilder.JS_FILE_NAME).append("\"></script>\n")
        .append("</head>\n<body>\n");
    // The anchor comes before the navigation, so back-to-top links land above it.
    if (_topAnchor) {
      out.append("<a name=\"").append(TOP_ANCHOR).append("\"></a>\n");
    }
    if (navigation != null) {
      navigation.appendHtml(out);
    }
    // The page name is always the h1, whatever the panel holds.
    out.append("<h1>").append(HtmlUtil.escape(_name)).append("</h1>\n");
    if (_panel != null) {
      _panel.appendHtml(out);
    }
    out.append("</body>\n</html>\n");
    return out.toString();
  }
}
