/*
 * Holds the compile-time settings of a range value widget: option filter, option icon, labels for
 * new and none-selected entries, stacking, rows, width, shuttle list and autocomplete handler.
 * Settings are wrapped in expression objects. The filter and option icon depend on the value
 * expression, so their argument names and types are set only after that expression compiles.
 * onPrecompile fills in missing labels, and onVerifyAfterDefnCompile then checks the settings
 * against whether the value is an array. Subclasses choose the widget kind by overriding
 * isCheckboxes, isRadioButtons or isAutocomplete, and getWidgetDataType reads these.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.codegen.method.TwoArgExpression;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.schema.current.RowNode;
import com.elnovio.pl.web.value.reflect.RangeReflectorConfig;

import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.IErrorType;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

public class RangeValueWidgetConfig extends ValueWidgetConfig implements RangeReflectorConfig {
  /**
   * Argument names seen by the filter and option icon expressions: VALUE is one candidate and
   * VALUES is the whole range.
   */
  private static final String VALUE_IN_RANGE_SYMBOL = "VALUE";
  private static final String ENTIRE_VALUE_RANGE_SYMBOL = "VALUES";

  private NoArgExpression _newLabel = new NoArgExpressionAsString(this, "newLabel");

  /**
   * The filter takes two arguments and is tied to the value expression through dependsOn, so its
   * argument types can be read from the compiled value type.
   */
  private final TwoArgExpression _filter = new TwoArgExpression(this, "filter", "Object") {
    @Override
    public BaseMethod dependsOn() {
      return RangeValueWidgetConfig.this._value;
    }

    @Override
    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      super.dependencyDefnCompiled(scope);

      // Fixup the names & types
      if (get() != null) {
        // For a value of type Foo the arguments become VALUE of type Foo and VALUES of type Foo[].
        // Nothing is set when no filter was configured.
        setArgNames(VALUE_IN_RANGE_SYMBOL, ENTIRE_VALUE_RANGE_SYMBOL);
        setArgTypes(getValueExpression().getRealReturnType().getName(),
                    getValueExpression().getRealReturnType().getArrayType().getName());
      }
    }
  };

  private NoArgExpression _noneSelectedLabel = new NoArgExpressionAsString(this, "noneSelectedLabel");

  private NoArgExpression _newValue = new NoArgExpressionAsObject(this, "newValue");

  /**
   * Row count; on a single-select any value above zero fails verification.
   */
  private int _numRows;
  /**
   * Boxed so it stays null until setWidth is called.
   */
  private Integer _width;

  public static final String SMOKETEST_SELECT_BASE_TYPE = "gw.smoketest.platform.web.SelectElement";
  private static final String SMOKETEST_CHECKBOX_GROUP_TYPE = "gw.smoketest.platform.web.CheckboxGroupElement";
  private static final String SMOKETEST_MULTI_SELECT_BASE_TYPE = "gw.smoketest.platform.web.MultiSelectElement";
  private static final String SMOKETEST_OPTION_BASE_TYPE = "gw.smoketest.platform.web.OptionElement";
  private static final String SMOKETEST_OPTION_FOR_MULTI_BASE_TYPE = "gw.smoketest.platform.web.OptionElementForMulti";
  private static final String SMOKETEST_CHECKBOX_OPTION_BASE_TYPE = "gw.smoketest.platform.web.CheckboxOptionElement";

  public Integer getWidth() {
    return _width;
  }

  public void setWidth(int width) {
    _width = width;
  }

  /**
   * The icon expression receives one option as VALUE, typed by getOptionType, so on a multi-select
   * it gets the array's component type.
   */
  private final OneArgExpression _optionIcon = new OneArgExpression(this, "optionIcon", "String") {
    @Override
    public BaseMethod dependsOn() {
      return RangeValueWidgetConfig.this._value;
    }

    @Override
    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      setArgName(VALUE_IN_RANGE_SYMBOL);
      setArgType(getOptionType());
    }
  };

  public BaseMethodCall getOptionIcon() {
    return _optionIcon.get();
  }

  protected void setOptionIcon(String optionIcon) {
    _optionIcon.set(optionIcon);
  }

  private NoArgExpression _stacked = new NoArgExpressionAsBoolean(this, "stacked");

  private boolean _shuttleList;

  private NoArgExpression _autocompleteHandler = new NoArgExpression(this, "autocompleteHandler", "gw.api.contact.AutocompleteHandler");

  public BaseMethodCall getStacked() {
    return _stacked.get();
  }

  public void setStacked(String stacked) {
    _stacked.set(stacked);
  }

  public void setFilter(String filter) {
    _filter.set(filter);
  }

  /**
   * Copies an already built call and is used by initFromOtherElement.
   */
  private void setFilter(BaseMethodCall filter) {
    _filter.set(filter);
  }

  public void setNewLabel(String newLabel) {
    _newLabel.set(newLabel);
  }

  public void setNoneSelectedLabel(String noneSelectedLabel) {
    _noneSelectedLabel.set(noneSelectedLabel);
  }

  public void setNewValue(String newValue) {
    _newValue.set(newValue);
  }

  public BaseMethodCall getFilter() {
    return _filter.get();
  }

  public BaseMethodCall getNewLabel() {
    return _newLabel.get();
  }

  public BaseMethodCall getNoneSelectedLabel() {
    return _noneSelectedLabel.get();
  }

  public boolean isShuttleList() {
    return _shuttleList;
  }

  public void setShuttleList(boolean showShuttle) {
    _shuttleList = showShuttle;
  }

  public BaseMethodCall getAutocompleteHandler() {
    return _autocompleteHandler.get();
  }

  public void setAutocompleteHandler(String autocompleteHandler) {
    _autocompleteHandler.set(autocompleteHandler);
  }

  public BaseMethodCall getNewValue() {
    return _newValue.get();
  }

  /**
   * Accepts both java.lang.Boolean and primitive boolean as filter return types.
   */
  private boolean isBooleanType(IType type) {
    //noinspection EqualsBetweenInconvertibleTypes
    return JavaTypes.BOOLEAN().equals(type) || JavaTypes.pBOOLEAN().equals(type);
  }

  public int getNumRows() {
    return _numRows;
  }

  public void setNumRows(int numRows) {
    _numRows = numRows;
  }

  protected void onPrecompile() {
    super.onPrecompile();
    // Unset labels fall back to a display-key expression made of "displaykey." followed by the
    // key's tag; interning lets equal strings share one instance.
    if (_noneSelectedLabel.get() == null) {
      _noneSelectedLabel.set(("displaykey." + PLDisplayKeys.Java_NameValueView_NoneSelected.getTag()).intern());
    }
    if (_newLabel.get() == null) {
      _newLabel.set(("displaykey." + PLDisplayKeys.Java_NameValueView_New.getTag()).intern());
    }
  }

  protected String getOptionType() {
    // Example: a value type of Foo[] makes the widget a multi-select and gives Foo, a scalar Foo
    // gives Foo, and a missing value expression gives null.
    IType valueType = (getValueExpression() == null) ? null : getValueExpression().getRealReturnType();

    if (valueType != null) {
      return isMultiSelect() ? valueType.getComponentType().getName() : valueType.getName();
    } else {
      return null;
    }
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // A multi-select may post on change only when shown as checkboxes, and it gets a warning when
    // its parent node is a row.
    if (isMultiSelect()) {
      if (isPostOnChange() && !isCheckboxes()) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_RangeValueWidget_IllegalMultiselect);
      }

      if (getXMLNode().getParent() instanceof RowNode) {
        context.addWarning(this, PLDisplayKeys.Java_Web_PCFVerification_RangeCellWidget_RangeCellShouldNotUseMultiselect);
      }
    } else {
      // On a single-select, a positive row count, a shuttle list or checkboxes each add an error.
      if (getNumRows() > 0) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_RangeValueWidget_IllegalNumberOfRows);
      }

      if (isShuttleList()) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_RangeValueWidget_IllegalShuttleList);
      }

      if (isCheckboxes()) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_RangeValueWidget_MustBeArray);
      }
    }

    if (_filter.get() != null) {
      IType filterType = _filter.get().getRealReturnType();
      // A filter that failed to compile is reported with its parse error when one is present;
      // otherwise its return type must be a List or a boolean.
      if (filterType instanceof IErrorType) {
        ParseResultsException error = ((IErrorType) filterType).getError();
        if (error != null) {
          PCFVerificationContextImpl.getCurrent().addError(this, "filter", PLDisplayKeys.Java_Web_PCFVerification_RangeValueWidget_InvalidFilterType, error);
        }
      } else if (!JavaTypes.LIST().isAssignableFrom(filterType) && !isBooleanType(filterType)) {
        PCFVerificationContextImpl.getCurrent().addError(this, "filter", PLDisplayKeys.Java_Web_PCFVerification_RangeValueWidget_CannotFilterExpression, filterType);
      }
    }
  }

  public void initFromOtherElement(PCFElementConfig otherConfig) {
    super.initFromOtherElement(otherConfig);
    // Only a range config supplies a filter to copy; any other config gets just the superclass
    // copy.
    if (otherConfig instanceof RangeValueWidgetConfig) {
      RangeValueWidgetConfig rangeConfig = (RangeValueWidgetConfig) otherConfig;
      setFilter(rangeConfig.getFilter());
    }
  }

  public boolean isCheckboxes() {
    return false;
  }

  protected boolean isRadioButtons() {
    return false;
  }

  public boolean isMultiSelect() {
    // The widget is a multi-select exactly when the value expression exists and returns an array
    // type.
    return getValueExpression() != null && getValueExpression().getRealReturnType().isArray();
  }

  public boolean isAutocomplete() {
    return false;
  }

  public DataType getWidgetDataType() {
    // The checks run in order, so autocomplete wins over checkboxes and checkboxes win over radio
    // buttons; anything else is a list.
    if (isAutocomplete()) {
      return DataType.text;
    } else if (isCheckboxes()) {
      return DataType.boolCheckBox;
    } else if (isRadioButtons()) {
      return DataType.radioButtons;
    } else {
      return DataType.list;
    }
  }
}
