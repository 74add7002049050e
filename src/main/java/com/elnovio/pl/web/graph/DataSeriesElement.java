/*
 * Runtime form of a chart data series: it evaluates the method calls of its compiled
 * DataSeriesElementConfig against itself to supply data values, labels, x-values and numbers to
 * the chart. Chart type and axis type come from its parent, which must be a ChartWidget.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import java.util.Iterator;

public class DataSeriesElement extends PCFElement implements ChartDataSeries {
    public DataSeriesElement(DataSeriesElementConfig config) {
        super(config);
        
    }

    /**
     * Fetch an iterator over the data values.
     * @return An iterator over the data values.
     */
    public Iterator getValueIterator() {
        // The configured data expression is evaluated with this element as context, and Util turns
        // the result into an iterator.
        Object dataValues = getConfig().getDataValues().invoke(this);
        return Util.convertDataValuesToIterator(dataValues);
    }

    public String getLabel(Object value) {
        return getConfig().getSeriesLabel(this, value);
    }

    public Number getXValueAsNumber(Object value) {
        Object xValue = getXValue(value);
        // A missing x-value stays null instead of being passed to the number conversion.
        return xValue == null ? null : Util.convertDataValueToNumber(xValue);
    }

    public Object getXValue(Object value) {
        BaseMethodCall methodCall = getConfig().getXValue();
        // No configured xvalue gives null rather than an error, as in category charts where
        // verification forbids one.
        return (methodCall == null) ? null : methodCall.invoke(this, value);
    }

    public Number getNumberValue(Object value) {
        return Util.convertDataValueToNumber(getConfig().getValue().invoke(this, value));
    }

    public Object getCategoryLabel(Object value) {
        return getConfig().getCategoryLabel(this, value);
    }

    public ChartType getType() {
        return getChartWidget().getType();
    }

    private ChartWidget getChartWidget() {
        // Cast fails with ClassCastException if the parent is not a ChartWidget.
        return (ChartWidget) getParent();
    }
    
    public boolean isDual() {
        return false;
    }

    public ChartAxisElementConfig.AxisType getAxisType() {
        ChartAxisElement rangeAxis = getChartWidget().getRangeAxis();
        // Falls back to NUMBER when the chart has no range axis, as in most pie-type charts.
        return rangeAxis == null ? ChartAxisElementConfig.AxisType.NUMBER : rangeAxis.getAxisType();
    }

    private DataSeriesElementConfig getConfig() {
        return (DataSeriesElementConfig) getCompiledElement();
    }
}
