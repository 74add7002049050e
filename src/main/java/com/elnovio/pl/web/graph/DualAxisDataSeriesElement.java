/*
 * Runtime element for a dual-axis series that presents its compiled configuration both as a chart
 * axis and as a data series. The axis type is always NUMBER, with no x values and no date format.
 * Bounds, label, chart type and the whole-number flag are read from the config, and
 * ChartDataSeries.Util turns the data values and each element's value into an iterator and
 * Numbers.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import java.text.Format;
import java.util.Iterator;

/**
 * Class representing PCF <DualAxisDataSeries/> element
 */
public class DualAxisDataSeriesElement extends PCFElement implements ChartAxis, ChartDataSeries {
    public DualAxisDataSeriesElement(DualAxisDataSeriesElementConfig config) {
        super(config);
    }

    public ChartAxisElementConfig.AxisType getAxisType() {
        return ChartAxisElementConfig.AxisType.NUMBER;
    }

    public Object getXValue(Object value) {
        return null;
    }

    /**
     * The bound expression may yield any Number subtype; it is converted to a Double here.
     */
    public Double getUpperBound() {
        // Returns null when no bound expression is configured or when it evaluates to null. A
        // non-Number result throws ClassCastException, and an Integer 100 becomes 100.0.
        BaseMethodCall baseMethodCall = getConfig().getUpperBound();
        Object bound = baseMethodCall == null ? null : baseMethodCall.invoke(this);
        return bound == null ? null : Double.valueOf(((Number) bound).doubleValue());
    }

    /**
     * Every config read in this class goes through this cast, so the compiled element must be a
     * DualAxisDataSeriesElementConfig.
     */
    private DualAxisDataSeriesElementConfig getConfig() {
        return (DualAxisDataSeriesElementConfig) getCompiledElement();
    }

    public Double getLowerBound() {
        BaseMethodCall baseMethodCall = getConfig().getLowerBound();
        Object bound = baseMethodCall == null ? null : baseMethodCall.invoke(this);
        return bound == null ? null : Double.valueOf(((Number) bound).doubleValue());
    }

    public String getLabel() {
        return getConfig().getAxisLabel(this);
    }

    public Format getDateFormat() {
        return null;
    }

    public String getDateFormatPattern() {
        return null;
    }

    public boolean isUseWholeNumbers() {
        return getConfig().isUseWholeNumbers();
    }

    public Iterator getValueIterator() {
        Object values = getConfig().getDataValues().invoke(this);
        return ChartDataSeries.Util.convertDataValuesToIterator(values);
    }

    /**
     * Ignores the element, so every point of the series carries the axis label.
     */
    public String getLabel(Object value) {
        return getLabel();
    }

    public ChartType getType() {
        return getConfig().getType();
    }

    public boolean isDual() {
        return true;
    }

    public Number getXValueAsNumber(Object value) {
        return null;
    }

    /**
     * Evaluates the value expression for one element with this element as context, so a value
     * expression must be configured.
     */
    public Number getNumberValue(Object value) {
        return ChartDataSeries.Util.convertDataValueToNumber(getConfig().getValue().invoke(this, value));
    }

    public Object getCategoryLabel(Object value) {
        BaseMethodCall expr = getConfig().getCategoryLabel();
        return expr == null ? null : expr.invoke(this, value);
    }
}
