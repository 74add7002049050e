package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * One series of a chart: its value for each data object and its label.
 */
public interface HtmlChartValueFunction<T, V> {
  /**
   * The series' value for one data object; the label names the series.
   */
  V getValue(T bean);

  String getLabel();
}
