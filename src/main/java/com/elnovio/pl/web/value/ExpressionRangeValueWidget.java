/*
 * An option-list widget whose choices come from a configured value-range expression. When sorting
 * is enabled the list can be sorted by value or by option label. An optional option-label
 * expression is evaluated per value and wrapped as a constant method call, and an
 * option-group-label expression groups options when one is configured.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;

import gw.api.util.LocaleUtil;
import gw.lang.reflect.IMethodCallHandler;
import gw.pl.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ExpressionRangeValueWidget extends RangeValueWidget {
  public ExpressionRangeValueWidget( ExpressionRangeValueWidgetConfig config ) {
    super( config );
  }

  @Override
  protected List getModelValueRange() {
    // The expression result is copied before sorting so the list it returned is not reordered in
    // place.
    List listResult = ExpressionUtil.getValueAsList( getExpressionRangeConfig().getValueRange(), this );
    if ( isSortValueRange() ) {
      listResult = new ArrayList( listResult );
      // Values are compared directly when no option label is configured. Otherwise their computed
      // labels are compared.
      Collections.sort( listResult, getOptionLabelExpression() == null ? new ModelValueComparator() : new ModelValueLabelComparator() );
    }
    return listResult;
  }

  private class ModelValueComparator implements Comparator {
    public int compare( Object compareValue1, Object compareValue2 ) {
      return LocaleUtil.compareValues( compareValue1, compareValue2 );
    }
  }

  // Cuts down on the number of modelValueLabelExpressions made while sorting
  private final class ModelValueLabelComparator extends ModelValueComparator {
    /**
     * The cache lives only as long as one comparator, so labels are computed once per value during
     * one sort, keyed by the value's equals and hashCode. Labels are never null, so a null lookup
     * always means the value is not cached yet.
     */
    HashMap<Object,String> _labelCache = new HashMap<Object,String>();

    public int compare( Object o1, Object o2 ) {
      String label1 = _labelCache.get(o1);
      String label2 = _labelCache.get(o2);
      if (label1 == null) {
        label1 = StringUtil.asStringOrEmpty( getModelValueLabelExpression(o1).invoke(ExpressionRangeValueWidget.this) );
        _labelCache.put(o1, label1);
      }
      if (label2 == null) {
        label2 = StringUtil.asStringOrEmpty( getModelValueLabelExpression(o2).invoke(ExpressionRangeValueWidget.this) );
        _labelCache.put(o2, label2);
      }
      // Labels are compared with the same locale-aware comparison as raw values.
      return super.compare(label1, label2);
    }
  }

  @Override
  protected BaseMethodCall getModelValueLabelExpression( Object modelValue ) {
    if ( getOptionLabelExpression() != null ) {
      // The label is evaluated once here. The returned call then just hands back that fixed
      // string.
      final Object value = getOptionLabelExpression().invoke( this, modelValue );
      return new JavaMethodCall( new IMethodCallHandler() {
        public Object handleCall( Object thisPtr, Object[] args ) {
          return StringUtil.asStringOrEmpty( value );
        }
      } );
    }
    return super.getModelValueLabelExpression( modelValue );
  }

  @Override
  protected BaseMethodCall getModelValueGroupLabelExpression( final Object modelValue ) {
    // A null value, or no group-label expression in the config, falls back to the base behavior.
    if (modelValue != null && hasOptionGroups()) {
      return new JavaMethodCall( new IMethodCallHandler() {
        public Object handleCall( Object thisPtr, Object[] args ) {
          return StringUtil.asStringOrEmpty( getConfig().getOptionGroupLabel().invoke( (PCFThisSymbolProvider) thisPtr, modelValue ) );
        }
      } );
    }
    return super.getModelValueGroupLabelExpression( modelValue );
  }

  @Override
  protected boolean hasOptionGroups() {
    return getConfig().getOptionGroupLabel() != null;
  }

  private ExpressionRangeValueWidgetConfig getConfig() {
    return (ExpressionRangeValueWidgetConfig) getCompiledElement();
  }

  public String toString() {
    StringBuilder result = new StringBuilder(super.toString());
    BaseMethodCall value = getValueExpression();
    if (value != null) {
      // The value expression's code string and the range expression are appended to the base
      // description when present.
      result.append(" value=").append(value.getCodeString());
    }
    BaseMethodCall valueRangeExpression = getExpressionRangeConfig().getValueRange();
    if (valueRangeExpression != null) {
      result.append(" valueRange=").append(valueRangeExpression);
    }
    return result.toString();
  }

  public BaseMethodCall getOptionLabelExpression() {
    return getExpressionRangeConfig().getOptionLabel();
  }

  public boolean isSortValueRange() {
    return getExpressionRangeConfig().isSortValueRange();
  }

  protected ExpressionRangeValueWidgetConfig getExpressionRangeConfig() {
    return (ExpressionRangeValueWidgetConfig) getCompiledElement();
  }
}
