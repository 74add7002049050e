/*
 * Read-only view of a chart axis: its type, bounds, label, date formatting and whole-number
 * setting.
 */
package com.elnovio.pl.web.graph;

import java.text.Format;

public interface ChartAxis {

  public ChartAxisElementConfig.AxisType getAxisType();

  public Double getUpperBound();

  public Double getLowerBound();

  public String getLabel();

  public Format getDateFormat();

  public String getDateFormatPattern();

  public boolean isUseWholeNumbers();

}
