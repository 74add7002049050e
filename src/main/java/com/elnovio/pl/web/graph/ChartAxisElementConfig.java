/*
 * Holds one chart axis's configuration as set through attribute setters, checks it after the
 * definition compiles, and turns the date and time format choices into a locale pattern. Label,
 * tick unit, margins, bounds and dial tick format are stored as NoArgExpression holders set from
 * strings and read back as BaseMethodCall, null when unset. The dial background colour is parsed
 * at once, and a parse failure is held until verification reports it. Verification looks up the
 * enclosing chart's type to decide which attributes are required or rejected.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsNumber;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;

import gw.i18n.DateTimeFormat;
import gw.xml.parser2.XSDEnumeratedType;

import java.awt.Color;
import java.text.Format;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ChartAxisElementConfig extends PCFElementConfig {
  private NoArgExpression _label = new NoArgExpressionAsString(this, "label");
  private AxisType _axisType;
  private boolean _autoRange = true;
  private boolean _autoRangeIncludesZero = true;
  private NoArgExpression _tickUnit = new NoArgExpressionAsNumber(this, "tickUnit");
  private NoArgExpression _upperMargin = new NoArgExpressionAsNumber(this, "upperMargin");
  private NoArgExpression _lowerMargin = new NoArgExpressionAsNumber(this, "lowerMargin");
  private NoArgExpression _upperBound = new NoArgExpressionAsNumber(this, "upperBound");
  private NoArgExpression _lowerBound = new NoArgExpressionAsNumber(this, "lowerBound");
  private boolean _useWholeNumbers = false;
  private Color _dialBgColor = Color.WHITE;
  /**
   * Set when setDialBgColor cannot parse its input; onVerifyAfterDefnCompile reports it and then
   * clears it.
   */
  private NumberFormatException _dialBgColorException;
  private NoArgExpression _dialTickFormat = new NoArgExpressionAsString(this, "dialTickFormat");
  private DateTimeFormat _dateFormat;
  private DateTimeFormat _timeFormat;

  public void setDateFormat(String dateFormat) {
    // Null or empty clears the choice, which getDateFormatPattern treats as no date format given.
    if (StringUtils.isEmpty(dateFormat)) {
      _dateFormat = null;
    } else {
      _dateFormat = DateTimeFormat.getByName(dateFormat);
    }
  }

  public void setTimeFormat(String timeFormat) {
    if (StringUtils.isEmpty(timeFormat)) {
      _timeFormat = null;
    } else {
      _timeFormat = DateTimeFormat.getByName(timeFormat);
    }
  }

  public boolean getUseWholeNumbers() {
    return _useWholeNumbers;
  }

  public void setUseWholeNumbers(boolean useWholeNumbers) {
    _useWholeNumbers = useWholeNumbers;
  }

  public BaseMethodCall getLabel() {
    return _label.get();
  }

  public void setLabel(String s) {
    _label.set(s);
  }

  public AxisType getAxisType() {
    return _axisType;
  }

  public void setAxisType(AxisType axisType) {
    _axisType = axisType;
  }

  /**
   * Alias of setAxisType, so either attribute name sets the same field.
   */
  public void setType(AxisType axisType) {
    _axisType = axisType;
  }

  public boolean isAutoRange() {
    return _autoRange;
  }

  public void setAutoRange(boolean v) {
    _autoRange = v;
  }

  public boolean isAutoRangeIncludesZero() {
    return _autoRangeIncludesZero;
  }

  public void setAutoRangeIncludesZero(boolean v) {
    _autoRangeIncludesZero = v;
  }

  public BaseMethodCall getTickUnit() {
    return _tickUnit.get();
  }

  public void setTickUnit(String s) {
    _tickUnit.set(s);
  }

  public BaseMethodCall getUpperBound() {
    return _upperBound.get();
  }

  public void setUpperBound(String s) {
    _upperBound.set(s);
  }

  public BaseMethodCall getLowerBound() {
    return _lowerBound.get();
  }

  public void setLowerBound(String s) {
    _lowerBound.set(s);
  }

  public BaseMethodCall getUpperMargin() {
    return _upperMargin.get();
  }

  public void setUpperMargin(String s) {
    _upperMargin.set(s);
  }

  public BaseMethodCall getLowerMargin() {
    return _lowerMargin.get();
  }

  public void setLowerMargin(String s) {
    _lowerMargin.set(s);
  }

  public Color getDialBgColor() {
    return _dialBgColor;
  }

  public void setDialBgColor(String s) {
    try {
      // Parses hexadecimal RGB, e.g. FF0000 gives red; input such as #FF0000 fails to parse, and
      // the previous colour, white by default, is kept.
      _dialBgColor = new Color(Integer.parseInt(s, 16));
    } catch (NumberFormatException e) {
      _dialBgColorException = e;
    }
  }

  public void setDialTickFormat(String s) {
    _dialTickFormat.set(s);
  }

  public BaseMethodCall getDialTickFormat() {
    return _dialTickFormat.get();
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // The stored parse error is reported once and then cleared, so verifying again does not repeat
    // it.
    if (_dialBgColorException != null) {
      context.addError(this, "bgColor", PLDisplayKeys.Java_Web_PCFVerification_Base_InvalidNumberFormat, _dialBgColorException.getMessage());
      _dialBgColorException = null;
    }

    // Gauges need both bounds and take no margins; a margin that is set is reported as an error.
    if (getChartType() == ChartType.GAUGE) {
      if (getLowerBound() == null) {
        context.addError(this, "lowerBound", PLDisplayKeys.Java_Web_PCFVerification_ChartAxisElement_LowerBoundRequired);
      }

      if (getUpperBound() == null) {
        context.addError(this, "upperBound", PLDisplayKeys.Java_Web_PCFVerification_ChartAxisElement_UpperBoundRequired);
      }

      if (getUpperMargin() != null) {
        context.addError(this, "upperMargin", PLDisplayKeys.Java_Web_PCFVerification_ChartAxisElement_UpperMarginRequired);
      }

      if (getLowerMargin() != null) {
        context.addError(this, "lowerMargin", PLDisplayKeys.Java_Web_PCFVerification_ChartAxisElement_LowerMarginRequired);
      }

    } else {
      // Dial tick format is allowed only on gauges; any other chart type, or no enclosing chart,
      // rejects it.
      if (getDialTickFormat() != null) {
        context.addError(this, "dialTickFormat", PLDisplayKeys.Java_Web_PCFVerification_ChartAxisElement_InvalidDialTickFormat);
      }
    }
  }

  private ChartType getChartType() {
    // Null when no ChartWidgetConfig encloses this axis, which verification treats as a non-gauge
    // chart.
    ChartWidgetConfig chartConfig = PCFElementConfigFindUtil.findAncestor(this, ChartWidgetConfig.class);
    return chartConfig == null ? null : chartConfig.getType();
  }

  String getDateFormatPattern() {
    // Only date axes get a pattern; every other axis type returns null.
    if (getAxisType() == ChartAxisElementConfig.AxisType.DATE) {

      StringBuilder result = new StringBuilder();

      GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();

      //set the format
      if (_dateFormat != null) {
        switch (_dateFormat) {
          case SHORT:
            result.append(locale.getDateFormat().getShort());
            break;
          case MEDIUM:
            result.append(locale.getDateFormat().getMedium());
            break;
          case LONG:
            result.append(locale.getDateFormat().getLong());
            break;
        }
        if (_timeFormat != null) {
          result.append(" ");
        }
      } else
      if (_timeFormat == null) {
        result.append(locale.getDateFormat().getShort());   // default to short at least
      }

      // Add time output conditional if it's requested
      if (_timeFormat != null) {
        switch (_timeFormat) {
          case SHORT:
            result.append(locale.getTimeFormat().getShort());
            break;
          case MEDIUM:
            result.append(locale.getTimeFormat().getMedium());
            break;
          case LONG:
            result.append(locale.getTimeFormat().getLong());
            break;
        }
      }

      return result.toString();
    }
    return null;
  }

  Format getDateFormat() {
    // Same DATE-only rule as getDateFormatPattern, with the Format built by DateFormatUtil from
    // the two stored choices.
    return getAxisType() == ChartAxisElementConfig.AxisType.DATE ? DateFormatUtil.getOutputDateFormat(_dateFormat, _timeFormat) : null;
  }

  public static class AxisType extends XSDEnumeratedType {
    /**
     * Declared above the constants, so static initialization creates the map before NUMBER,
     * CATEGORY and DATE are constructed.
     */
    private static Map<String, XSDEnumeratedType> _types = new HashMap<String, XSDEnumeratedType>();

    protected AxisType(String key) {
      super(key);
    }

    /**
     * Swaps a deserialized copy for the registered instance, so identity checks such as == DATE
     * still hold after serialization.
     */
    @Override
    protected Object readResolve() {
      return getTypeByName(_key);
    }

    /**
     * Returns null for a name that was never registered.
     */
    public static AxisType getTypeByName(String axisType) {
      return (AxisType) _types.get(axisType);
    }

    @Override
    protected void addKey(String s, XSDEnumeratedType xsdEnumeratedType) {
      _types.put(s, xsdEnumeratedType);
    }

    public static final AxisType NUMBER = new AxisType("Number");
    public static final AxisType CATEGORY = new AxisType("Category");
    public static final AxisType DATE = new AxisType("Date");
  }
}
