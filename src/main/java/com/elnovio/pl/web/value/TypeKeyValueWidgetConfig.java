package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.listview.ColumnLayoutDefaults;
import com.elnovio.pl.web.listview.TypeListLayoutDefaultsCache;
import com.elnovio.pl.web.render.DataType;

import gw.entity.ITypeList;
import gw.lang.reflect.IErrorType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/**
 * The config object for typekey value widgets.
 */
public class TypeKeyValueWidgetConfig extends RangeValueWidgetConfig {

  String getPathMinusLeaf(String expression) {
    int indexOfDot = expression.lastIndexOf('.');
    // Greater than zero, not -1 check, so a leading dot or no dot returns the whole expression;
    // "a.b.c" gives "a.b".
    if (indexOfDot > 0) {
      return expression.substring(0, indexOfDot);
    }
    return expression;
  }

  public BaseMethodCall getTypeList() {
    return _typeList.get();
  }

  public void setTypeList(String typeList) {
    _typeList.set(typeList);
  }

  public DataType getWidgetDataType()
  {
    // Checkbox and radio button editors keep the parent's data type; every other editor renders as
    // a typekey list.
    if( isCheckboxes() || isRadioButtons() ) {
      return super.getWidgetDataType();
    }
    else {
      return DataType.typeKeyList;
    }
  }

  @Override
  public ColumnLayoutDefaults getContextSensitiveDefaults() {
    ITypeList typeList = tryToDetermineTypeListType();
    // Null means no layout defaults, either because a typeList expression is set or the value type
    // is an error type.
    if (typeList == null) {
      return null;
    }
    return TypeListLayoutDefaultsCache.getLayoutDefaultsForTypeList(typeList);
  }

  /**
   * Attempts to "guess" the TypeList we will use at runtime, usually the same
   * as the "value"'s bindingType.
   *
   * This is method is needed for serving dynamic layout information to the
   * client.
   *
   */
  private ITypeList tryToDetermineTypeListType() {
    // if we have a typelist expression, we cannot guess what type to return
    if (getTypeList() != null) {
      return null;
    }
    return getTypeListTypeFromValue();
  }

  private ITypeList getTypeListTypeFromValue() {
    IType type = getValueType();
    // Bail out on an error type, since casting it to ITypeList would fail; this config-time path
    // never throws for unresolved values.
    if (type instanceof IErrorType) {
      return null;
    }
    if (isMultiSelect()) {
      return (ITypeList) TypeSystem.getComponentType(type);
    } else {
      return (ITypeList) type;
    }
  }

  private NoArgExpression _typeList = new NoArgExpression(this, "typeList", "gw.entity.ITypeList");
}
