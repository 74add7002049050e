/*
 * Holds the configuration of a chart panel widget: chart type, axes, size, label, background
 * colour and display flags. During precompile it finds its DomainAxis and RangeAxis children by
 * element name and stores them. The later verification step reads those stored axes together with
 * the data-series children and reports each broken rule to the verification context. Width, height
 * and label are kept as expression holders that yield method calls. A bad background colour is not
 * thrown when set; it is saved and reported during verification.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsNumber;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.panel.AbstractPanelDefWidgetConfig;

import java.awt.Color;
import java.io.Serializable;
import java.util.List;

public class ChartWidgetConfig extends AbstractPanelDefWidgetConfig {
    private ChartType _type;
    private ChartAxisElementConfig _domainAxis;
    private ChartAxisElementConfig _rangeAxis;
    private Color _bgColor = Color.WHITE;
    /**
     * Set by setBgColor when parsing fails and cleared once reported, so one bad value yields one
     * verification error.
     */
    private NumberFormatException _bgColorException;
    /**
     * Expression holders bound to this config under an attribute name; the getters return whatever
     * BaseMethodCall the holder yields for the string given to the matching setter.
     */
    private NoArgExpression _width = new NoArgExpressionAsNumber(this, "width");
    private NoArgExpression _height = new NoArgExpressionAsNumber(this, "height");
    private NoArgExpression _label = new NoArgExpressionAsString(this, "label");
    private boolean _threeD = false;
    private boolean _displayLegend = true;
    private boolean _sameSeriesColor = false;
    private String _tooltip = null;

    /**
     * Replaced through LabelOrientation.get, which falls back to HORIZONTAL for unrecognised text.
     */
    private LabelOrientation _labelOrientation = LabelOrientation.HORIZONTAL;
    private static final String ID_SUFFIX = "Chart";

    private boolean _displaySectionlabels;

    private boolean _displayPlotOutline;

    public boolean isSameSeriesColor() {
        return _sameSeriesColor;
    }

    public void setSameSeriesColor(boolean sameSeriesColor) {
        _sameSeriesColor = sameSeriesColor;
    }

    public boolean isDisplayLegend() {
        return _displayLegend;
    }

    public void setDisplayLegend(boolean displayLegend) {
        _displayLegend = displayLegend;
    }

    public BaseMethodCall getLabel() {
        return _label.get();
    }

    public void setLabel(String label) {
        _label.set(label);
    }

    public boolean isThreeD() {
        return _threeD;
    }

    public void setThreeD(boolean threeD) {
        _threeD = threeD;
    }

    public ChartType getType() {
        return _type;
    }

    public void setType(ChartType type) {
        _type = type;
    }

    public ChartAxisElementConfig getDomainAxis() {
        return _domainAxis;
    }

    public LabelOrientation getCategoryLabelOrientation() {
        return _labelOrientation;
    }

    /**
     * Any string other than "Vertical", "Down45" or "Up45" gives HORIZONTAL, and a null
     * orientation throws NullPointerException inside get.
     */
    public void setCategoryLabelOrientation(String orientation) {
        _labelOrientation = LabelOrientation.get(orientation);
    }

    public String getTooltip() {
        return _tooltip;
    }

    public void setTooltip(String tooltip) {
        _tooltip = tooltip;
    }

    @Override
    protected void onPrecompile() {
        super.onPrecompile();
        // Must run before verification, because onVerifyAfterDefnCompile reads the axes through
        // the getters; without this step both stay null and every non-pie chart reports a missing
        // axis. The found child is cast, so it must be a ChartAxisElementConfig.
        setDomainAxis((ChartAxisElementConfig) PCFElementConfigFindUtil.findChild(this, new PCFElementConfigFindCriteria() {
            public boolean isMatch(PCFElementConfig elementConfig) {
                return "DomainAxis".equals(elementConfig.getElementName());
            }
        }));
        setRangeAxis((ChartAxisElementConfig) PCFElementConfigFindUtil.findChild(this, new PCFElementConfigFindCriteria() {
            public boolean isMatch(PCFElementConfig elementConfig) {
                return "RangeAxis".equals(elementConfig.getElementName());
            }
        }));
    }

    @Override
    protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
        super.onVerifyAfterDefnCompile(context);
        verifyIdSuffix("ChartPanel");
        // Cleared after reporting, so verifying again does not repeat the error unless setBgColor
        // fails again.
        if (_bgColorException != null) {
            context.addError(this, "bgColor", PLDisplayKeys.Java_Web_PCFVerification_Base_InvalidNumberFormat, _bgColorException.getMessage());
            _bgColorException = null;
        }
        DualAxisDataSeriesElementConfig dualAxisDataSeries = getDualAxisDataSeries();
        ChartType type = getType();
        ChartAxisElementConfig domainAxis = getDomainAxis();
        ChartAxisElementConfig rangeAxis = getRangeAxis();
        // Pie-type charts may have no domain axis and no secondary series, and only GAUGE may keep
        // a range axis. For example, a GAUGE with a range axis passes here, while any other pie
        // type with one gets an error.
        if (type != null && type.isPie()) {
            if (dualAxisDataSeries != null)
                context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_PieMayNotSpecifySecondaryAxis);
            if (rangeAxis != null && !type.equals(ChartType.GAUGE))
                context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_PieMayNotSpecifyRangeAxis);
            if (domainAxis != null)
                context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_PieMayNotSpecifyDomainAxis);
        } else if (domainAxis == null || rangeAxis == null) {
            // Reached for a non-pie or null type with either axis missing; one error covers both
            // cases, and all the series checks below are skipped because they read the domain
            // axis.
            context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_DomainAxisMustBeSpecified);
        } else {
            // With a null type only the category-label and xvalue rules for each series run.
            if (type != null) {
                // A categorical chart must have a domain axis of type CATEGORY

                if (domainAxis.getAxisType() != null && type.isCategorical() &&
                        !domainAxis.getAxisType().equals(ChartAxisElementConfig.AxisType.CATEGORY)) {
                    // A null domain axis type skips this check, while the continuous check below
                    // tolerates null by calling equals on the constant.
                    context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_CategoricalChartMustHaveXAxis);
                }

                // A continuous chart must not have a domain axis of type CATEGORY

                if (!type.isCategorical() && ChartAxisElementConfig.AxisType.CATEGORY.equals(domainAxis.getAxisType())) {
                    context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_ContinuousChartMustHaveXAxis);
                }

                // A time series chart must have a domain axis of type DATE

                if (type.equals(ChartType.TIMESERIES) &&
                        !ChartAxisElementConfig.AxisType.DATE.equals(domainAxis.getAxisType())) {
                    // A TIMESERIES chart whose domain axis type is null also errors, since
                    // DATE.equals(null) is false.
                    context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_TimeSeriesMustHaveXAxis);
                }
            }

            // If the axis type is CATEGORY then all data series must specify
            // a category label, and only those, not an xvalue

            for (Object obj : getSeries()) {
                DataSeriesElementConfig series = (DataSeriesElementConfig) obj;

                // A domain axis with a null type falls into the continuous branch. For example, a
                // series with a category label and no xvalue on such an axis gets two errors, one
                // for each rule it breaks.
                if (domainAxis.getAxisType() != null && domainAxis.getAxisType().equals(ChartAxisElementConfig.AxisType.CATEGORY)) {
                    if (series.getCategoryLabel() == null) {
                        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_DataSeriesInCatChartMustHaveCatLabel);
                    }
                    if (series.getXValue() != null) {
                        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_DataSeriesInCatChartMustHaveXValue);
                    }
                } else {
                    if (series.getCategoryLabel() != null) {
                        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_DataSeriesInContChartMustHaveCatLabel);
                    }
                    if (series.getXValue() == null) {
                        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_DataSeriesInContChartMustHaveXValue);
                    }
                }

                // Distribution chart data series must specify a separate set
                // of values: mean, median, max, min, firstquartile, thirdquartile.

                if (type != null && type.isDistribution()) {
                    // Distribution series replace the single value with six statistics; one error
                    // is reported whether one or all six are missing.
                    if (series.getValue() != null) {
                        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_DataSeriesInDistribMustSpecifySingleValue);
                    }

                    if (series.getMean() == null ||
                            series.getMedian() == null ||
                            series.getMin() == null ||
                            series.getMax() == null ||
                            series.getFirstQuartile() == null ||
                            series.getThirdQuartile() == null) {
                        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_DataSeriesInDistribMustSpecifyStatValues);
                    }
                }

                // Check to see if they defined an xvalue for RADAR chart

                if (type == ChartType.RADAR && series.getXValue() != null) {
                    context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_Chart_RadarDataSeriesWithXValue);
                }
            }
        }

        // Secondary axis may not be a pie

        if (dualAxisDataSeries != null) {
            // Runs for every chart type, including pie charts that already got the secondary-axis
            // error above.
            if (dualAxisDataSeries.getType() != null && dualAxisDataSeries.getType().equals(ChartType.PIE)) {
                context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_SecondaryAxisMayNotBePie);
            }
        }

        // Runs even when the axis checks were skipped; a chart with no plain series still passes
        // if it has a dual-axis series child.
        if (getChildren(DataSeriesElementConfig.class).isEmpty()
                && getChild(DualAxisDataSeriesElementConfig.class) == null) {
            context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_CcharMustSpecifyOneDataSeries);
        }
    }

    /**
     * Return the id suffix for this type.
     *
     * @return The id suffix for a chart.
     */
    @Override
    protected String getIdSuffix() {
        return ID_SUFFIX;
    }
    
    public void setDomainAxis(ChartAxisElementConfig domainAxis) {
        _domainAxis = domainAxis;
    }

    public ChartAxisElementConfig getRangeAxis() {
        return _rangeAxis;
    }

    public void setRangeAxis(ChartAxisElementConfig rangeAxis) {
        _rangeAxis = rangeAxis;
    }

    public BaseMethodCall getWidth() {
        return _width.get();
    }

    public void setWidth(String width) {
        _width.set(width);
    }

    public BaseMethodCall getHeight() {
        return _height.get();
    }

    public void setHeight(String height) {
        _height.set(height);
    }

    public Color getBgColor() {
        return _bgColor;
    }

    /**
     * Parses hexadecimal digits as a packed RGB integer; for example "FF0000" gives 16711680,
     * which Color reads as pure red. Invalid or null text throws NumberFormatException, keeps the
     * previous colour (white by default) and stores the exception for verification.
     */
    public void setBgColor(String bgColor) {
        try {
            _bgColor = new Color(Integer.parseInt(bgColor, 16));
        } catch (NumberFormatException e) {
            _bgColorException = e;
        }
    }

    public List<DataSeriesElementConfig> getSeries() {
        return getChildren(DataSeriesElementConfig.class);
    }

    public DualAxisDataSeriesElementConfig getDualAxisDataSeries() {
        return getChild(DualAxisDataSeriesElementConfig.class);
    }

    public boolean isDisplaySectionlabels() {
        return _displaySectionlabels;
    }

    public void setDisplaySectionlabels(boolean displaySectionlabels) {
        _displaySectionlabels = displaySectionlabels;
    }

    public boolean isDisplayPlotOutline() {
        return _displayPlotOutline;
    }

    public void setDisplayPlotOutline(boolean displayPlotOutline) {
        _displayPlotOutline = displayPlotOutline;
    }

    public static enum LabelOrientation implements Serializable {
        HORIZONTAL("Horizontal"),
        VERTICAL("Vertical"),
        DOWN_45("Down45"),
        UP_45("Up45");

        private final String _position;

        LabelOrientation(String position) {
            _position = position;
        }

        /**
         * Matching is exact and case-sensitive, so "vertical" gives HORIZONTAL; a null argument
         * throws NullPointerException.
         */
        public static LabelOrientation get(String orientation) {
            if (orientation.equals("Vertical")) {
                return VERTICAL;
            } else if (orientation.equals("Down45")) {
                return DOWN_45;
            } else if (orientation.equals("Up45")) {
                return UP_45;
            } else {
                return HORIZONTAL;
            }
        }

        @Override
        public String toString() {
            return _position;
        }

        /**
         * Returns a rotation in degrees measured from the text's stored name: Up45 gives 315, that
         * is -45 taken modulo 360, Down45 gives 45, Vertical gives 90 and Horizontal keeps 0.
         */
        public int getDegrees() {
            int angle = 0;
            if (_position.equals("Up45")) {
                angle = 315;
            } else if (_position.equals("Down45")) {
                angle = 45;
            } else if (_position.equals("Vertical")) {
                angle = 90;
            }
            return angle;
        }
    }

}
