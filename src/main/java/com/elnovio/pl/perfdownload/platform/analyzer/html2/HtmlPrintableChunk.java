package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * A piece of HTML of a report page: text, a link, a list, a panel.
 */
public interface HtmlPrintableChunk {
  /**
   * Appends this chunk's HTML.
   */
  void appendHtml(StringBuilder out);
}
