/*
 * Configuration for a series plotted on a second axis. It combines series data (a dataValues
 * expression plus per-element value, series label and category label expressions) with axis
 * settings (axis label, tick unit, margins, bounds, auto-range flags, whole-number flag), a chart
 * type, a tooltip and a colour. The three per-element expressions depend on dataValues and take
 * the element type resolved from its return type as their argument type. DualAxisDataSeriesElement
 * reads these settings back through the getters. Verification after compilation rejects a chart
 * type whose group clashes with the parent chart's type.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsNumber;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;

import gw.api.database.IQueryBeanResult;
import gw.internal.ext.org.apache.commons.collections.iterators.ArrayIterator;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.awt.Color;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class DualAxisDataSeriesElementConfig extends PCFElementConfig {
    /**
     * Evaluated once against the chart widget in getAxisLabel rather than per element, so it takes
     * no argument.
     */
    private final NoArgExpression _axisLabel = new NoArgExpressionAsString(this, "axisLabel");
    private NoArgExpression _dataValues = new NoArgExpressionAsObject(this, "dataValues");
    /**
     * Linked to dataValues through dependsOn. When dataValues is set, the argument type becomes
     * the name of the resolved element type, or null if the resolver returns null; when dataValues
     * is unset, the argument type is left untouched. categoryLabel and value below follow the same
     * pattern.
     */
    private OneArgExpression _seriesLabel = new OneArgExpression(this, "seriesLabel", "String", "value", "Object") {
        @Override
        public BaseMethod dependsOn() {
            return _dataValues;
        }

        @Override
        public void dependencyDefnCompiled(PCFSymbolScope scope) {
            if (_dataValues.get() != null) {
                IType componentType = IteratorWidgetConfig.getComponentTypeFromIteratorDataType(_dataValues.get().getRealReturnType());
                setArgType(componentType == null ? null : componentType.getName());
            }
        }
    };
    /**
     * Declares an Object result, so a category label here need not be a String.
     */
    private OneArgExpression _categoryLabel = new OneArgExpression(this, "categoryLabel", "Object", "value", "Object") {
        @Override
        public BaseMethod dependsOn() {
            return _dataValues;
        }

        @Override
        public void dependencyDefnCompiled(PCFSymbolScope scope) {
            if (_dataValues.get() != null) {
                IType componentType = IteratorWidgetConfig.getComponentTypeFromIteratorDataType(_dataValues.get().getRealReturnType());
                setArgType(componentType == null ? null : componentType.getName());
            }
        }
    };
    private OneArgExpression _value = new OneArgExpression(this, "value", "Object", "value", "Object") {
        @Override
        public BaseMethod dependsOn() {
            return _dataValues;
        }

        @Override
        public void dependencyDefnCompiled(PCFSymbolScope scope) {
            if (_dataValues.get() != null) {
                IType componentType = IteratorWidgetConfig.getComponentTypeFromIteratorDataType(_dataValues.get().getRealReturnType());
                setArgType(componentType == null ? null : componentType.getName());
            }
        }
    };
    /**
     * Numeric axis settings, each stored as an expression; DualAxisDataSeriesElement converts the
     * evaluated bounds to Doubles.
     */
    private NoArgExpression _tickUnit = new NoArgExpressionAsNumber(this, "tickUnit");
    private NoArgExpression _upperMargin = new NoArgExpressionAsNumber(this, "upperMargin");
    private NoArgExpression _lowerMargin = new NoArgExpressionAsNumber(this, "lowerMargin");
    private NoArgExpression _upperBound = new NoArgExpressionAsNumber(this, "upperBound");
    private NoArgExpression _lowerBound = new NoArgExpressionAsNumber(this, "lowerBound");
    /**
     * Whole numbers start off, while auto range and the inclusion of zero start on, until their
     * setters change them.
     */
    private boolean _useWholeNumbers = false;
    private ChartType _type;

    private boolean _autoRange = true;
    private boolean _autoRangeIncludesZero = true;

    private String _tooltip;
    /**
     * Null until setRgb runs.
     */
    private Color _color;

    public boolean isAutoRange() {
        return _autoRange;
    }

    public void setAutoRange(boolean autoRange) {
        _autoRange = autoRange;
    }

    public boolean isAutoRangeIncludesZero() {
        return _autoRangeIncludesZero;
    }

    public void setAutoRangeIncludesZero(boolean autoRangeIncludesZero) {
        _autoRangeIncludesZero = autoRangeIncludesZero;
    }

    public BaseMethodCall getDataValues() {
        return _dataValues.get();
    }

    public void setDataValues(String dataValues) {
        _dataValues.set(dataValues);
    }

    public BaseMethodCall getCategoryLabel() {
        return _categoryLabel.get();
    }

    public void setCategoryLabel(String label) {
        _categoryLabel.set(label);
    }

    public BaseMethodCall getSeriesLabel() {
        return _seriesLabel.get();
    }

    public void setSeriesLabel(String label) {
        _seriesLabel.set(label);
    }

    public String getAxisLabel(PCFThisSymbolProvider chartWidget) {
        // Evaluates the axisLabel expression against the widget through
        // ExpressionUtil.asStringOrEmpty, then removes every double and single quote, so Year's
        // "Net" Sales becomes Years Net Sales. Neither quote is a regex metacharacter, so
        // replaceAll removes them literally.
        return ExpressionUtil.asStringOrEmpty(_axisLabel.get(), chartWidget).replaceAll("\"", "").replaceAll("'", "");
    }

    public void setAxisLabel(String label) {
        _axisLabel.set(label);
    }

    public BaseMethodCall getValue() {
        return _value.get();
    }

    public void setValue(String value) {
        _value.set(value);
    }

    public ChartType getType() {
        return _type;
    }

    public void setType(ChartType type) {
        _type = type;
    }

    public String getTooltip() {
        return _tooltip;
    }

    public void setTooltip(String label) {
        _tooltip = label;
    }

    /**
     * Converts the data in the same way as DataSeriesElementConfig: Object arrays go through
     * ArrayIterator, and Lists and query results use their own iterators. Null or any other type,
     * including a primitive array, throws IllegalArgumentException. dataValues must be set,
     * because its call result is invoked directly.
     */
    protected Iterator getValueIterator(ChartWidget widget) {
        Object values = getDataValues().invoke(widget);
        Object o;
        if (values instanceof Object[]) {
            o = new ArrayIterator(values);
        } else if (values instanceof List) {
            o = ((List) values).iterator();
        } else if (values instanceof IQueryBeanResult) {
            o = ((IQueryBeanResult) values).iterator();
        } else {
            throw new IllegalArgumentException("Unknown values type for data series, expected array, List, or Query," +
                    " got " + (values == null ? "<null>" : values.getClass().getName()));
        }
        return (Iterator) o;
    }

    /**
     * A Number passes through and a Date becomes its epoch milliseconds as a Long. A String is
     * parsed as a Double, so "12" gives 12.0 and non-numeric text throws NumberFormatException.
     * Null becomes 0.0, and anything else throws IllegalArgumentException.
     */
    protected Number convertDataValue(Object o) {
        if (o instanceof Number) {
            return (Number) o;
        } else if (o instanceof Date) {
            return ((Date) o).getTime();
        } else if (o instanceof String) {
            return Double.valueOf((String) o);
        } else if (o == null) {
            return 0.0;
        }
        throw new IllegalArgumentException("Data type must be a Number, String or a Date, got " + o.getClass());
    }

    /**
     * Yields the error type when dataValues is unset, otherwise whatever the resolver returns,
     * which may be null.
     */
    public IType getComponentType() {
        if (_dataValues.get() != null) {
            return IteratorWidgetConfig.getComponentTypeFromIteratorDataType(_dataValues.get().getRealReturnType());
        } else {
            return TypeSystem.getErrorType();
        }
    }

    public void setUseWholeNumbers(boolean useWholeNumbers) {
        _useWholeNumbers = useWholeNumbers;
    }

    public BaseMethodCall getTickUnit() {
        return _tickUnit.get();
    }

    public void setTickUnit(String tickUnit) {
        _tickUnit.set(tickUnit);
    }

    public BaseMethodCall getUpperBound() {
        return _upperBound.get();
    }

    public void setUpperBound(String upperBound) {
        _upperBound.set(upperBound);
    }

    public BaseMethodCall getLowerBound() {
        return _lowerBound.get();
    }

    public void setLowerBound(String lowerBound) {
        _lowerBound.set(lowerBound);
    }

    public BaseMethodCall getUpperMargin() {
        return _upperMargin.get();
    }

    public void setUpperMargin(String upperMargin) {
        _upperMargin.set(upperMargin);
    }

    public BaseMethodCall getLowerMargin() {
        return _lowerMargin.get();
    }

    public void setLowerMargin(String lowerMargin) {
        _lowerMargin.set(lowerMargin);
    }

    @Override
    protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
        // The inherited checks run first, and the chart type check adds its error to the same
        // context.
        super.onVerifyAfterDefnCompile(context);

        // The series' chart type and the parent chart's type must belong to compatible groups
        if (getType() != null && getParent() instanceof ChartWidgetConfig && ((ChartWidgetConfig) getParent()).getType() != null) {
            // Each ChartType's getType() yields a numeric code, and the codes fall into two
            // groups, {1, 2, 3, 4, 10, 12} and {8, 11, 13, 14}. A series in one group under a
            // parent chart in the other group is an error: series 2 under parent 11 is reported,
            // series 2 under parent 3 is not. A code in neither group, such as 5, is never
            // reported on either side.
            switch (getType().getType()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 10:
                case 12:
                    switch (((ChartWidgetConfig) getParent()).getType().getType()) {
                        case 8:
                        case 11:
                        case 13:
                        case 14:
                            // The error is attached to the type attribute. No break is needed,
                            // because this is the inner switch's last case.
                            context.addError(this, "type", PLDisplayKeys.Java_Web_PCFVerification_DualAxisDataSeriesElement_InvalidSecondaryAxis);
                    }
                    // Stops the outer switch from falling through into the second group's parent
                    // check.
                    break;
                case 8:
                case 11:
                case 13:
                case 14:
                    switch (((ChartWidgetConfig) getParent()).getType().getType()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 10:
                        case 12:
                            context.addError(this, "type", PLDisplayKeys.Java_Web_PCFVerification_DualAxisDataSeriesElement_InvalidSecondaryAxis);
                    }
                    break;
            }
        }
    }

    public boolean isUseWholeNumbers() {
        return _useWholeNumbers;
    }

    /**
     * Converts base-16 text to an opaque Color, as DataSeriesElementConfig does; "0000FF" gives
     * pure blue, and a leading "#" throws NumberFormatException.
     */
    public void setRgb(String rgb) {
        _color = new Color(Integer.parseInt(rgb, 16));
    }

    public Color getColor() {
        return this._color;
    }

}
