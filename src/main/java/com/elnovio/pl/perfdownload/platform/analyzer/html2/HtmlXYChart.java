/*
 * Draws series as SVG polylines or bars inside a plot rectangle with a fixed margin on each side.
 * The x range spans the smallest to the largest x of all points. Each y axis runs from zero to the
 * largest y of the series on it, so left and right series scale independently. Only the ends of
 * each axis are labelled, with x shown as a date and time on a time axis, and bar series share
 * each x slot side by side.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A chart of series of points over an x axis of numbers or times, drawn as SVG, with a left (1)
 * and an optional right (2) y axis.
 */
public class HtmlXYChart implements HtmlPanel {
  /**
   * Series colours are cycled by series index, so a seventh series reuses the first colour.
   */
  private static final String[] COLORS = {"#3366cc", "#dc3912", "#ff9900", "#109618", "#990099", "#0099c6"};
  /**
   * Space in pixels around the plot for axis values, labels and the legend; the plot is the width
   * and height minus twice this margin.
   */
  private static final int MARGIN = 60;

  static class Series {
    final String _label;
    final HtmlChartType _type;
    final boolean _axis2;
    /**
     * Each point holds x at index 0 and y at index 1.
     */
    final List<double[]> _points = new ArrayList<double[]>();

    Series(String label, HtmlChartType type, boolean axis2) {
      _label = label;
      _type = type;
      _axis2 = axis2;
    }
  }

  private final String _name;
  private final int _width;
  private final int _height;
  private final String _xAxisLabel;
  private final String _yAxis1Label;
  private final String _yAxis2Label;
  private final boolean _timeAxis;
  private final List<Series> _series;

  HtmlXYChart(String name, int width, int height, String xAxisLabel, String yAxis1Label, String yAxis2Label,
              boolean timeAxis, List<Series> series) {
    _name = name;
    _width = width;
    _height = height;
    _xAxisLabel = xAxisLabel;
    _yAxis1Label = yAxis1Label;
    _yAxis2Label = yAxis2Label;
    _timeAxis = timeAxis;
    _series = series;
  }

  public void appendHtml(StringBuilder out) {
    if (_name != null) {
      out.append("<h3>").append(HtmlUtil.escape(_name)).append("</h3>\n");
    }
    // x starts as an empty range so that the first point sets both ends; y starts at zero, so each
    // axis begins at 0 and negative values never lower it.
    double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
    double[] maxY = {0, 0};
    for (Series series : _series) {
      for (double[] point : series._points) {
        minX = Math.min(minX, point[0]);
        maxX = Math.max(maxX, point[0]);
        int axis = series._axis2 ? 1 : 0;
        maxY[axis] = Math.max(maxY[axis], point[1]);
      }
    }
    // minX is above maxX only when no series has a point.
    if (minX > maxX) {
      out.append("<p class=\"note\">No data</p>\n");
      return;
    }
    // A single x value would make the scale divide by zero, so the range is widened to one unit;
    // all points then sit at the left edge.
    if (minX == maxX) {
      maxX = minX + 1;
    }
    for (int axis = 0; axis < 2; axis++) {
      // An axis with no positive value gets a maximum of 1, which keeps the height scaling from
      // dividing by zero.
      maxY[axis] = maxY[axis] <= 0 ? 1 : maxY[axis];
    }
    int plotWidth = _width - 2 * MARGIN;
    int plotHeight = _height - 2 * MARGIN;
    out.append("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"").append(_width).append("\" height=\"").append(_height)
        .append("\" font-family=\"sans-serif\" font-size=\"10\">\n");
    out.append("<rect x=\"").append(MARGIN).append("\" y=\"").append(MARGIN).append("\" width=\"").append(plotWidth)
        .append("\" height=\"").append(plotHeight).append("\" fill=\"none\" stroke=\"#999999\"/>\n");
    axisText(out, MARGIN - 4, MARGIN + 4, "end", format(maxY[0]));
    axisText(out, MARGIN - 4, MARGIN + plotHeight, "end", "0");
    // The right axis values are shown when a right label is set or at least one series uses that
    // axis.
    if (_yAxis2Label != null || hasAxis2()) {
      axisText(out, MARGIN + plotWidth + 4, MARGIN + 4, "start", format(maxY[1]));
      axisText(out, MARGIN + plotWidth + 4, MARGIN + plotHeight, "start", "0");
    }
    axisText(out, MARGIN, MARGIN + plotHeight + 14, "start", xText(minX));
    axisText(out, MARGIN + plotWidth, MARGIN + plotHeight + 14, "end", xText(maxX));
    if (_xAxisLabel != null) {
      axisText(out, MARGIN + plotWidth / 2, _height - 10, "middle", _xAxisLabel);
    }
    if (_yAxis1Label != null) {
      axisText(out, 4, MARGIN - 10, "start", _yAxis1Label);
    }
    if (_yAxis2Label != null) {
      axisText(out, _width - 4, MARGIN - 10, "end", _yAxis2Label);
    }
    int bars = 0;
    for (Series series : _series) {
      bars += series._type == HtmlChartType.Bar ? 1 : 0;
    }
    int barIndex = 0;
    for (int s = 0; s < _series.size(); s++) {
      Series series = _series.get(s);
      String color = COLORS[s % COLORS.length];
      double yMax = maxY[series._axis2 ? 1 : 0];
      if (series._type == HtmlChartType.Bar) {
        // Each point gets a slot of the plot width divided by this series' point count, and the
        // slot is split among the bar series plus one gap. With a 580-pixel plot, 10 points and 2
        // bar series, a slot is 58 pixels and a bar about 19.3.
        double slot = (double) plotWidth / Math.max(1, series._points.size());
        double barWidth = Math.max(1, slot / (bars + 1));
        for (double[] point : series._points) {
          // Bars are spread over the plot width minus one slot, so the last slot still fits inside
          // the plot; each bar series is shifted by its bar index times the bar width, which puts
          // bars at the same x side by side.
          double x = MARGIN + (point[0] - minX) / (maxX - minX) * (plotWidth - slot) + barIndex * barWidth;
          // Heights are scaled against the maximum of the series' own axis, and the rect's y is
          // the bottom minus the height because SVG y grows downward.
          double h = point[1] / yMax * plotHeight;
          out.append("<rect x=\"").append(round(x)).append("\" y=\"").append(round(MARGIN + plotHeight - h))
              .append("\" width=\"").append(round(barWidth)).append("\" height=\"").append(round(h))
              .append("\" fill=\"").append(color).append("\"/>\n");
        }
        barIndex++;
      } else {
        out.append("<polyline fill=\"none\" stroke=\"").append(color).append("\" stroke-width=\"2\" points=\"");
        for (double[] point : series._points) {
          // Lines span the full plot width, unlike bars, and join the points in list order, so
          // unsorted x values draw back and forth.
          out.append(round(MARGIN + (point[0] - minX) / (maxX - minX) * plotWidth)).append(',')
              .append(round(MARGIN + plotHeight - point[1] / yMax * plotHeight)).append(' ');
        }
        out.append("\"/>\n");
      }
      // Legend entries sit in one row near the bottom, 150 pixels apart, each a filled square in
      // the series colour followed by the label.
      axisText(out, MARGIN + 10 + s * 150, _height - 24, "start", "\u25A0 " + series._label, color);
    }
    out.append("</svg>\n");
  }

  private boolean hasAxis2() {
    for (Series series : _series) {
      if (series._axis2) {
        return true;
      }
    }
    return false;
  }

  private String xText(double x) {
    // Time values are read as epoch milliseconds and formatted in the default time zone.
    return _timeAxis ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((long) x)) : format(x);
  }

  private static String format(double value) {
    // Whole numbers print without decimals and others with two: 5.0 gives 5 and 2.5 gives 2.50.
    return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
  }

  private static String round(double value) {
    // Keeps one decimal for SVG coordinates: 19.333 becomes 19.3.
    return String.valueOf(Math.round(value * 10) / 10.0);
  }

  private static void axisText(StringBuilder out, double x, double y, String anchor, String text) {
    axisText(out, x, y, anchor, text, "#000000");
  }

  /**
   * Writes escaped text at the rounded position; the anchor start, middle or end places the text
   * to the right of, centred on or to the left of x.
   */
  private static void axisText(StringBuilder out, double x, double y, String anchor, String text, String color) {
    out.append("<text x=\"").append(round(x)).append("\" y=\"").append(round(y)).append("\" text-anchor=\"").append(anchor)
        .append("\" fill=\"").append(color).append("\">").append(HtmlUtil.escape(text)).append("</text>\n");
  }
}
