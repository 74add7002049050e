/*
 * Holds the chart settings and a filtered copy of the data. On build it sorts a fresh list of
 * slices from largest to smallest and hands it to HtmlPieChart, which draws the slices in that
 * order.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import gw.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Builds a pie chart of named values. With a top N, the N largest values get slices and the rest
 * share one slice "Other".
 */
public class HtmlPieChartBuilder {
  private String _name;
  private boolean _title = true;
  private int _width = 700;
  private int _height = 400;
  /**
   * Integer.MAX_VALUE means no limit, since no list can be larger.
   */
  private int _topN = Integer.MAX_VALUE;
  private String _unitOfMeasure;
  private final List<Pair<String, Number>> _data = new ArrayList<Pair<String, Number>>();

  public HtmlPieChartBuilder withName(String name) {
    _name = name;
    return this;
  }

  /**
   * Whether the name is shown above the chart.
   */
  public HtmlPieChartBuilder withTitle(boolean title) {
    _title = title;
    return this;
  }

  public HtmlPieChartBuilder withWidth(int width) {
    _width = width;
    return this;
  }

  public HtmlPieChartBuilder withHeight(int height) {
    _height = height;
    return this;
  }

  public HtmlPieChartBuilder withTopN(int topN) {
    _topN = topN;
    return this;
  }

  public HtmlPieChartBuilder withUnitOfMeasure(String unitOfMeasure) {
    _unitOfMeasure = unitOfMeasure;
    return this;
  }

  public HtmlPieChartBuilder withData(Collection<? extends Pair<String, ? extends Number>> data) {
    // Replaces any earlier data rather than adding to it; pairs with a null value are skipped, so
    // the sort never meets a null.
    _data.clear();
    for (Pair<String, ? extends Number> pair : data) {
      if (pair.getSecond() != null) {
        _data.add(new Pair<String, Number>(pair.getFirst(), pair.getSecond()));
      }
    }
    return this;
  }

  public HtmlPanel build() {
    List<Pair<String, Number>> slices = new ArrayList<Pair<String, Number>>(_data);
    Collections.sort(slices, new Comparator<Pair<String, Number>>() {
      public int compare(Pair<String, Number> a, Pair<String, Number> b) {
        return Double.compare(b.getSecond().doubleValue(), a.getSecond().doubleValue());
      }
    });
    // For values 5, 4, 3 and 2 with a top N of 2, the slices become 5, 4 and Other 5; Other always
    // comes last, even when it is larger than the slices kept.
    if (slices.size() > _topN) {
      double other = 0;
      for (Pair<String, Number> slice : slices.subList(_topN, slices.size())) {
        other += slice.getSecond().doubleValue();
      }
      // A new list is built here because subList is a view of the sorted list, and Other is then
      // added to the new list.
      slices = new ArrayList<Pair<String, Number>>(slices.subList(0, _topN));
      slices.add(new Pair<String, Number>("Other", other));
    }
    return new HtmlPieChart(_name, _title, _width, _height, _unitOfMeasure, slices);
  }
}
