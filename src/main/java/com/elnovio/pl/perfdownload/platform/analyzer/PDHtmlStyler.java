/*
 * Registers the CSS rules of the performance download report pages with HtmlStyler.
 */
package com.elnovio.pl.perfdownload.platform.analyzer;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HtmlStyler;

/**
 * The styles of the performance download report pages.
 */
public class PDHtmlStyler {

  /**
   * Called before PDReportPrinter.print, which embeds the current style sheet; pre.sql styles its
   * SQL blocks.
   */
  public static void setupPDHtmlStyle() {
    HtmlStyler.setStyle("h1", "font-size: 16pt; color: #003366");
    HtmlStyler.setStyle("h2", "font-size: 13pt; color: #003366; border-bottom: 1px solid #003366");
    HtmlStyler.setStyle("pre.sql", "background-color: #f4f4f4; padding: 4px; white-space: pre-wrap");
    HtmlStyler.setStyle("td.number", "text-align: right");
    HtmlStyler.setStyle("p.note", "font-style: italic");
  }

  /**
   * Only static members, so no instances.
   */
  private PDHtmlStyler() {
  }
}
