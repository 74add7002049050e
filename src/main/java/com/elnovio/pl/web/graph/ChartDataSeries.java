/*
 * Describes a chart data series: how to iterate its values and, for each value, read its label,
 * number, x value and category label, plus the series' chart type, axis type and dual flag. Util
 * converts raw data into the forms these methods return.
 */
package com.elnovio.pl.web.graph;

import gw.api.database.IQueryBeanResult;
import gw.internal.ext.org.apache.commons.collections.iterators.ArrayIterator;

import java.util.Iterator;
import java.util.List;

public interface ChartDataSeries {

  public Iterator getValueIterator();

  String getLabel(Object value);

  public Number getXValueAsNumber(Object value);

  public Number getNumberValue(Object value);

  public Object getCategoryLabel(Object value);

  public ChartType getType();

  public boolean isDual();

  public ChartAxisElementConfig.AxisType getAxisType();

  public Object getXValue(Object value);

  static class Util {
    protected static Number convertDataValueToNumber(Object dataValue) {
      return DataSeriesElementConfig.convertDataValue(dataValue);
    }

    /**
     * Accepts only Object arrays, Lists and query results. Primitive arrays such as int[] are not
     * Object[], so like null they raise IllegalArgumentException naming the type received.
     */
    protected static Iterator convertDataValuesToIterator(Object dataValues) {
      Iterator values;
      if (dataValues instanceof Object[]) {
        values = new ArrayIterator(dataValues);
      } else if (dataValues instanceof List) {
        values = ((List)dataValues).iterator();
      } else if (dataValues instanceof IQueryBeanResult) {
        values = ((IQueryBeanResult)dataValues).iterator();
      } else {
        throw new IllegalArgumentException("Unknown values type for data series, expected array, List, or Query, got " + (dataValues == null ? "<null>" : dataValues.getClass().getName()));
      }
      return values;
    }
  }
}
