/*
 * Boolean widget over the fixed two-value range true, false. Each option's label comes from the
 * configured true or false label, falling back to the config's default labels.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import java.util.ArrayList;
import java.util.List;

public class BooleanValueWidget extends RangeValueWidget {

  /**
   * Built once in the static block, in the order true then false; getModelValueRange returns this
   * same shared list, so callers must not change it.
   */
  private static final List<Boolean> VALUE_RANGE = new ArrayList<Boolean>(2);
  static
  {
    VALUE_RANGE.add(Boolean.TRUE);
    VALUE_RANGE.add(Boolean.FALSE);
  }

  public BooleanValueWidget(BooleanValueWidgetConfig config) {
    super(config);
  }

  @Override
  protected List getModelValueRange() {
    return VALUE_RANGE;
  }

  @Override
  protected BaseMethodCall getModelValueLabelExpression(Object modelValue) {
    // The unboxing needs modelValue to be a non-null Boolean, which holds for values taken from
    // VALUE_RANGE.
    boolean value = (Boolean) modelValue;
    if (value) {
      if (getConfig().getTrueLabel() == null) {
        return getConfig().getDefaultTrueLabel();
      } else {
        return getConfig().getTrueLabel();
      }
    } else {
      if (getConfig().getFalseLabel() == null) {
        return getConfig().getDefaultFalseLabel();
      } else {
        return getConfig().getFalseLabel();
      }
    }
  }


  public boolean getBooleanValue() {
    Object value = getCurrentValueAsModelObject();
    // A null model value returns false.
    return value != null && (Boolean) value;
  }

  private BooleanValueWidgetConfig getConfig()
  {
    return (BooleanValueWidgetConfig) getCompiledElement();
  }

}
