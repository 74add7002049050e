/*
 * Draws a pie chart as inline SVG. Slices start at the top and run clockwise in list order, each
 * sweeping its share of the total of the non-negative values. A legend to the right lists each
 * slice's label, value, unit and percentage. Negative values count as zero, and if no value is
 * positive a No data note is written instead.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import gw.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart drawn as SVG, with a legend giving each slice's value and share.
 */
public class HtmlPieChart implements HtmlPanel {
  /**
   * Slice colours are cycled by slice index, so a seventeenth slice reuses the first colour.
   */
  private static final String[] COLORS = {"#3366cc", "#dc3912", "#ff9900", "#109618", "#990099", "#0099c6",
      "#dd4477", "#66aa00", "#b82e2e", "#316395", "#994499", "#22aa99", "#aaaa11", "#6633cc", "#e67300", "#8b0707"};

  private final String _name;
  private final boolean _title;
  private final int _width;
  private final int _height;
  private final String _unitOfMeasure;
  private final List<Pair<String, Number>> _slices;

  HtmlPieChart(String name, boolean title, int width, int height, String unitOfMeasure, List<Pair<String, Number>> slices) {
    _name = name;
    _title = title;
    _width = width;
    _height = height;
    _unitOfMeasure = unitOfMeasure;
    _slices = new ArrayList<Pair<String, Number>>(slices);
  }

  public void appendHtml(StringBuilder out) {
    if (_title && _name != null) {
      out.append("<h3>").append(HtmlUtil.escape(_name)).append("</h3>\n");
    }
    double total = 0;
    for (Pair<String, Number> slice : _slices) {
      total += Math.max(0, slice.getSecond().doubleValue());
    }
    if (total <= 0) {
      out.append("<p class=\"note\">No data</p>\n");
      return;
    }
    // The pie is a square whose side is the smaller of half the width and the height, which leaves
    // the rest of the width for the legend. At 700 by 400 the side is 350, the radius 171 and the
    // centre (175,175).
    int size = Math.min(_width / 2, _height);
    double r = size / 2.0 - 4;
    double cx = size / 2.0;
    double cy = size / 2.0;
    // The SVG is made at least tall enough for the legend, which needs 16 pixels per row plus 8;
    // 30 slices need 488 pixels even when the height is 400.
    out.append("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"").append(_width).append("\" height=\"").append(Math.max(_height, 16 * _slices.size() + 8))
        .append("\" font-family=\"sans-serif\" font-size=\"10\">\n");
    // The start angle of -pi/2 is the top of the circle, and because SVG's y axis points down,
    // increasing angles run clockwise.
    double angle = -Math.PI / 2;
    for (int i = 0; i < _slices.size(); i++) {
      Pair<String, Number> slice = _slices.get(i);
      double value = Math.max(0, slice.getSecond().doubleValue());
      String color = COLORS[i % COLORS.length];
      double sweep = value / total * 2 * Math.PI;
      // A slice holding the whole total cannot be drawn as an arc, because its start and end
      // points coincide, so it is drawn as a full circle; the tolerance absorbs rounding in the
      // division.
      if (sweep >= 2 * Math.PI - 1e-9) {
        out.append("<circle cx=\"").append(cx).append("\" cy=\"").append(cy).append("\" r=\"").append(r)
            .append("\" fill=\"").append(color).append("\"/>\n");
      } else if (sweep > 0) {
        double x1 = cx + r * Math.cos(angle), y1 = cy + r * Math.sin(angle);
        double x2 = cx + r * Math.cos(angle + sweep), y2 = cy + r * Math.sin(angle + sweep);
        // The path runs from the centre to the arc start, along the arc and back. The large-arc
        // flag is 1 when the sweep is more than half a turn, and the sweep flag of 1 draws the arc
        // clockwise.
        out.append("<path d=\"M").append(cx).append(',').append(cy).append(" L").append(x1).append(',').append(y1)
            .append(" A").append(r).append(',').append(r).append(" 0 ").append(sweep > Math.PI ? 1 : 0).append(",1 ")
            .append(x2).append(',').append(y2).append(" Z\" fill=\"").append(color).append("\"/>\n");
      }
      angle += sweep;
      // The legend shows the value as given, even when it is negative, while the percentage uses
      // the clamped value. For values 3 and 1 the shares are 75 and 25 percent, printed with one
      // decimal.
      String legend = slice.getFirst() + ": " + slice.getSecond() + (_unitOfMeasure == null ? "" : " " + _unitOfMeasure)
          + String.format(" (%.1f%%)", value / total * 100);
      // Legend rows are 16 pixels apart: a 10-pixel square at x size+10, and text at size+24 whose
      // baseline is 9 pixels below the top of the square.
      out.append("<rect x=\"").append(size + 10).append("\" y=\"").append(4 + 16 * i).append("\" width=\"10\" height=\"10\" fill=\"")
          .append(color).append("\"/>\n");
      out.append("<text x=\"").append(size + 24).append("\" y=\"").append(13 + 16 * i).append("\">")
          .append(HtmlUtil.escape(legend)).append("</text>\n");
    }
    out.append("</svg>\n");
  }
}
