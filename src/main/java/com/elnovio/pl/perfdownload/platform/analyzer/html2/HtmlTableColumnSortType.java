package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * How a sortable column compares its cells.
 */
public enum HtmlTableColumnSortType {
  /** As text. */
  Alpha,
  /** As text, ignoring the markup of the cells. */
  AlphaHtml,
  /** As numbers. */
  Num,
  /** As numbers, ignoring the markup of the cells (links holding numbers, say). */
  NumHtml,
  /** As dates. */
  Date
}
