package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * How a chart series is drawn.
 */
public enum HtmlChartType {
  /**
   * Line draws a polyline through the points; Bar draws one rectangle per point.
   */
  Line, Bar
}
