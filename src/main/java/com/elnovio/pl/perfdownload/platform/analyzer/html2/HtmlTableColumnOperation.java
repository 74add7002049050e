package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * Computes the cell of a table column for one row object.
 */
public interface HtmlTableColumnOperation<T> {
  /**
   * A null result leaves the cell empty; otherwise the cell holds whatever the chunk renders.
   */
  HtmlPrintableChunk getColumnValue(T tableObject);

  /**
   * Whether the cell is shown highlighted.
   */
  default boolean shouldHighlight(T tableObject) {
    return false;
  }

  /**
   * The cell's tooltip, or null.
   */
  default String getColumnTooltip(T tableObject) {
    return null;
  }
}
