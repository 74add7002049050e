/*
 * Immutable option with a required key, an optional model value, label and group-label expressions
 * evaluated against a widget, and retired and non-selected flags.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.ArgCheck;

/**
 * Represents an option to display in a Select or RadioButtons value renderer.
 */
public final class RangeValueOption {

  private final String _key;
  private final Object _modelValue;
  private final BaseMethodCall _label;
  private final BaseMethodCall _groupLabel;
  private final boolean _retired;
  private final boolean _nonSelected;

  public RangeValueOption(String key, Object modelValue, BaseMethodCall label, BaseMethodCall groupLabel, boolean retired, boolean nonSelected ) {
    // The key must be non-null, since renderers compare it against the widget's current value
    // string to decide which option is checked.
    ArgCheck.nonNull( key, "key" );
    _key = key;
    _modelValue = modelValue;
    _label = label;
    _retired = retired;
    _groupLabel = groupLabel;
    _nonSelected = nonSelected;
  }

  public String getKey() {
    return _key;
  }

  public Object getModelValue() {
    return _modelValue;
  }

  public String getLabel( Widget widget ) {
    // The label expression is evaluated on each call against the given widget, so the text can
    // differ between widgets.
    return ExpressionUtil.asStringOrEmpty( _label, widget );
  }

  public String getGroupLabel( Widget widget ) {
    return ExpressionUtil.asStringOrEmpty( _groupLabel, widget );
  }  

  public boolean isRetired() {
    return _retired;
  }

  public boolean isNonSelected() {
    return _nonSelected;
  }

}
