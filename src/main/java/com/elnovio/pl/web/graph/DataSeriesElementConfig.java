/*
 * Holds the configuration of one chart data series: a dataValues expression that yields the series
 * elements, plus one-argument expressions (value, label, x value, category label and the
 * statistics mean, median, min, max and quartiles) that are each evaluated against a single
 * element. Each one-argument expression names dataValues as its dependency and takes the element
 * type resolved from the dataValues return type as its argument type. Setters store expression
 * text and getters return the compiled calls. Verification after compilation requires a label and,
 * when dataValues is present, a dataValues type that resolves to an element type.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;

import gw.api.database.IQueryBeanResult;
import gw.internal.ext.org.apache.commons.collections.iterators.ArrayIterator;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.StringUtil;

import java.awt.Color;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class DataSeriesElementConfig extends PCFElementConfig
{
  /**
   * Source of the series elements; its compiled return type sets the argument type of every
   * one-argument expression below, and getValueIterator invokes it with the chart widget.
   */
  private NoArgExpression _dataValues = new NoArgExpressionAsObject(this, "dataValues");

  /**
   * Returning _dataValues from dependsOn links this expression to dataValues. When dataValues is
   * set, dependencyDefnCompiled makes the argument type the name of the element type resolved from
   * its return type, or null if the resolver returns null. When dataValues is unset, the argument
   * type is left unchanged. Each expression field below repeats this pattern.
   */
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
   * Label expression, the only expression whose absence is reported as a verification error;
   * getSeriesLabel evaluates it for one element.
   */
  private OneArgExpression _label = new OneArgExpression(this, "label", "String", "value", "Object") {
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

  private OneArgExpression _xValue = new OneArgExpression(this, "xValue", "Object", "value", "Object") {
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

  private OneArgExpression _categoryLabel = new OneArgExpression(this, "categoryLabel", "String", "value", "Object") {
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
   * The statistic expressions from mean through thirdQuartile declare a Number result and are
   * typed against the element in the same way as value.
   */
  private OneArgExpression _mean = new OneArgExpression(this, "mean", "Number", "value", "Object") {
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

  private OneArgExpression _median = new OneArgExpression(this, "median", "Number", "value", "Object") {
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

  private OneArgExpression _min = new OneArgExpression(this, "min", "Number", "value", "Object") {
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

  private OneArgExpression _max = new OneArgExpression(this, "max", "Number", "value", "Object") {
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

  private OneArgExpression _firstQuartile = new OneArgExpression(this, "firstQuartile", "Number", "value", "Object") {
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

  private OneArgExpression _thirdQuartile = new OneArgExpression(this, "thirdQuartile", "Number", "value", "Object") {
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
   * Stays null until setRgb runs, so getColor can return null.
   */
  private Color _color = null;

  public BaseMethodCall getXValue() {
    return _xValue.get();
  }

  public void setXValue(String xValue) {
    _xValue.set(xValue);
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

  public BaseMethodCall getLabel() {
    return _label.get();
  }

  public void setLabel(String label) {
    _label.set(label);
  }

  public BaseMethodCall getValue() {
    return _value.get();
  }

  public void setValue(String value) {
    _value.set(value);
  }

  public BaseMethodCall getMin() {
    return _min.get();
  }

  public void setMin(String min) {
    _min.set(min);
  }

  public BaseMethodCall getMax() {
    return _max.get();
  }

  public void setMax(String max) {
    _max.set(max);
  }

  public BaseMethodCall getFirstQuartile() {
    return _firstQuartile.get();
  }

  public void setFirstQuartile(String firstQuartile) {
    _firstQuartile.set(firstQuartile);
  }

  public BaseMethodCall getThirdQuartile() {
    return _thirdQuartile.get();
  }

  public void setThirdQuartile(String thirdQuartile) {
    _thirdQuartile.set(thirdQuartile);
  }

  public BaseMethodCall getMean() {
    return _mean.get();
  }

  public void setMean(String label) {
    _mean.set(label);
  }

  public BaseMethodCall getMedian() {
    return _median.get();
  }

  public void setMedian(String median) {
    _median.set(median);
  }

  public Color getColor() {
    return _color;
  }

  /**
   * Parses the text as base 16, and Color takes red from bits 16-23, green from bits 8-15 and blue
   * from bits 0-7, fully opaque; "FF8000" gives 16744448, which is red 255, green 128, blue 0. A
   * leading "#" or any other non-hex character throws NumberFormatException.
   */
  public void setRgb(String rgb) {
    _color = new Color(Integer.parseInt(rgb, 16));
  }

  /**
   * Evaluates the category label expression for one element, with the widget as context. Returns
   * null without evaluating anything when no categoryLabel is configured.
   */
  public Object getCategoryLabel(PCFThisSymbolProvider widget, Object value) {
    BaseMethodCall expr = getCategoryLabel();
    return expr == null ? null : expr.invoke(widget, value);
  }

  /**
   * Follows the same null rule as getCategoryLabel, but evaluates the label expression and passes
   * the result through StringUtil.asStringOrNull so callers receive a String.
   */
  public String getSeriesLabel(PCFThisSymbolProvider widget, Object value) {
    BaseMethodCall expr = getLabel();
    return expr == null ? null : StringUtil.asStringOrNull(expr.invoke(widget, value));
  }

  /**
   * Returns the resolver's result for the dataValues return type, which may be null. When
   * dataValues was never set it returns the type system's error type, so callers see the error
   * type rather than null for a missing expression.
   */
  public IType getComponentType() {
    if (_dataValues.get() != null) {
      return IteratorWidgetConfig.getComponentTypeFromIteratorDataType(_dataValues.get().getRealReturnType());
    } else {
      return TypeSystem.getErrorType();
    }
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    // The inherited checks run first, and the checks below add errors to the same context.
    super.onVerifyAfterDefnCompile(context);

    // Among the checks here, only the label is mandatory; dataValues is type-checked only when it
    // is present.
    if (getLabel() == null) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_DataSeriesElement_MustHaveNonEmptyLabel);
    }

    // With no dataValues there is no type check here, and getComponentType yields the error type.
    if (_dataValues.get() != null) {
      IType componentType = IteratorWidgetConfig.getComponentTypeFromIteratorDataType(_dataValues.get().getRealReturnType());
      // This checks for null and compares by identity against the error type. It flags a
      // dataValues type the iterator resolver could not read as a collection.
      if (componentType == null || componentType == TypeSystem.getErrorType()) {
        PCFVerificationContextImpl.getCurrent().addError(this, PLDisplayKeys.Java_Web_PCFVerification_DataSeriesElement_DataValuesTypeMustBeList);
      }
    }
  }

  /**
   * Requires dataValues to be set, because the result of getDataValues() is invoked directly.
   * Object arrays are wrapped in an ArrayIterator, and Lists and query results supply their own
   * iterators. Anything else, including null, throws IllegalArgumentException naming the class or
   * "<null>". A primitive array such as int[] is not an Object[], so it also throws.
   */
  private Iterator getValueIterator(ChartWidget widget) {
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
   * Maps one element value to a Number for plotting. A Number passes through unchanged, a Date
   * becomes its epoch milliseconds boxed as a Long, and a String is parsed as a Double ("2.5"
   * gives 2.5, while "abc" throws NumberFormatException). Any other non-null type throws
   * IllegalArgumentException.
   */
  protected static Number convertDataValue(Object o) {
    if (o instanceof Number) {
      return (Number) o;
    } else if (o instanceof Date) {
      return ((Date) o).getTime();
    } else if (o instanceof String) {
      return Double.valueOf((String) o);
    } else if (o == null) {
      // A null value is counted as zero rather than skipped, so it plots at 0.
      return 0.0;
    }
    throw new IllegalArgumentException("Data type must be a Number, String or a Date, got " + o.getClass());
  }
}
