/*
 * Turns a range of candidate values into selectable options for a single- or multi-select value
 * widget, and maps submitted keys back to model values. Subclasses supply the raw range through
 * getModelValueRange; getOptionList passes it through the configured filter, wraps the items as
 * RangeValueOption objects keyed by getModelValueKey, and adds a none-selected entry, an
 * out-of-range current value and a configured new-value entry where needed. The result is cached
 * in _optionList, and that cache is cleared before each render and model update. Key-to-value
 * conversion, labels, icons and selection checks all look keys up in that cached list. Client
 * reflection can rebuild the range from trigger values, and an AJAX request carrying textSoFar
 * gets JSON autocomplete suggestions.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.config.PCFElementFlag;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.value.reflect.RangeReflectionTrigger;
import com.elnovio.pl.web.value.reflect.RangeReflector;
import com.elnovio.pl.web.value.reflect.ReflectAspectType;
import com.elnovio.pl.web.value.reflect.ReflectElement;
import com.elnovio.pl.web.value.reflect.ReflectionTrigger;

import gw.api.contact.AutocompleteHandler;
import gw.api.contact.AutocompleteResult;
import gw.config.CommonServices;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.lang.parser.ICoercionManager;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuArrayClassInstance;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class RangeValueWidget extends ValueWidget implements RangeReflectionTrigger, RangeReflector {

  /**
   * Key given to a null model value and to the none-selected option, so a request that sends it
   * means "no selection".
   */
  static final String NONE_SELECTED_KEY = "";
  /**
   * Key returned only for the exact instance held in _newValueInstance, which keeps that instance
   * apart from range items that have their own keys.
   */
  private static final String NEW_VALUE_KEY = "__new";

  /**
   * Cached options; null means stale, and getCurrentOptionList rebuilds it on the next call.
   */
  protected List<RangeValueOption> _optionList;

  /**
   * Raw keys posted for a multi-select widget; a non-null value is what marks the request value as
   * set in multi-select mode.
   */
  private String[] _valuesFromRequest;
  /**
   * Instance produced by the newValue expression, created lazily and tied to the location's
   * current bundle.
   */
  private Object _newValueInstance;

  private AutocompleteHandler _autocompleteHandler;
  /**
   * First range ever computed, kept as the baseline that later ranges are compared against to set
   * VALUE_RANGE_CHANGED.
   */
  private List _originalValueRange;

  protected RangeValueWidget(RangeValueWidgetConfig compiledElement) {
    super(compiledElement);
  }

  /**
   * Raw candidate values before filtering; getOptionList applies the configured filter to whatever
   * this returns.
   */
  protected abstract List getModelValueRange();

  /**
   * Returns a unique value corresponding to the model value.  Used when posting form
   * data, to determine which option is currently selected.
   *
   * @param modelValue the underlying model value
   * @return a key representing the model value
   */
  protected String getModelValueKey(Object modelValue) {
    if (modelValue == null) {
      return NONE_SELECTED_KEY;
    }
    // Identity comparison, so only that exact new-value object gets the special key. Calling
    // getNewValueInstance here may evaluate the newValue expression and add its result to the
    // bundle as a side effect.
    if (modelValue == getNewValueInstance()) {
      return NEW_VALUE_KEY;
    }
    // Entities are keyed by their encoded ID, typekeys by code, and any other value by toString.
    // For example, a typekey with code "open" gets the key "open".
    if (modelValue instanceof KeyableBean) {
      return KeyUtil.encodeToString(((KeyableBean) modelValue).getID());
    }
    if (modelValue instanceof TypeKey) {
      return ((TypeKey) modelValue).getCode();
    }
    return modelValue.toString();
  }

  /**
   * Labels are returned as deferred calls and evaluated only when an option label is requested.
   * Entity types use their type-info display name, and other non-null values use toString.
   */
  protected BaseMethodCall getModelValueLabelExpression(final Object modelValue) {
    if (modelValue == null) {
      return new JavaMethodCall(new IMethodCallHandler() {
        @Override
        public Object handleCall(Object thisPtr, Object[] args) {
          return NONE_SELECTED_KEY;
        }
      });
    } else if (modelValue instanceof TypeKey) {
      return new JavaMethodCall(new IMethodCallHandler() {
        @Override
        public Object handleCall(Object thisPtr, Object[] args) {
          return ((TypeKey) modelValue).getDisplayName();
        }
      });
    } else if (!(modelValue instanceof IEntityType)) {
      return new JavaMethodCall(new IMethodCallHandler() {
        @Override
        public Object handleCall(Object thisPtr, Object[] args) {
          return modelValue.toString();
        }
      });
    } else {
      // entities
      return new JavaMethodCall(new IMethodCallHandler() {
        @Override
        public Object handleCall(Object thisPtr, Object[] args) {
          return ((IEntityType) modelValue).getTypeInfo().getDisplayName();
        }
      });
    }
  }

  /**
   * Hooks for subclasses; by default no option has a group label, no grouping is done and no value
   * is retired.
   */
  protected BaseMethodCall getModelValueGroupLabelExpression(Object modelValue) {
    return null;
  }

  protected boolean hasOptionGroups() {
    return false;
  }

  protected boolean isModelValueRetired(Object modelValue) {
    return false;
  }

  public boolean isStacked() {
    final BaseMethodCall stacked = getConfig().getStacked();
    // True only when a stacked expression exists and evaluates to Boolean.TRUE; a missing
    // expression or a null result both give false.
    return stacked != null && Boolean.TRUE.equals(stacked.invoke(this));
  }

  @Override
  public String getRenderIdForReflection() {
    // A read-only widget is reflected under the range id rather than the id the superclass would
    // use.
    if(!isEditable(null)) {
      return getRangeWidgetIdForReflection();
    }

    return super.getRenderIdForReflection();
  }

  final String getRangeWidgetIdForReflection() {
    if (ExtRenderUtil.isUseExt()) {
      return getRenderId(null);
    } else {
      // Without Ext rendering, the range element id carries a "_range" suffix; with Ext it is the
      // plain render id.
      return getRenderId(null) + "_range";
    }
  }

  /**
   * Returns the option list for this range, cached until the list is refreshed.
   */
  @Override
  public final List<RangeValueOption> getCurrentOptionList() {
    // The list is rebuilt only when the cache was cleared. Each rebuild first compares the fresh
    // range against the baseline so that a changed range can start excluding out-of-range values.
    if (_optionList == null) {
      final List valueRange = getModelValueRange();
      detectValueRangeChange(valueRange);
      _optionList = getOptionList(valueRange, getModelValue());
    }
    return _optionList;
  }

  @Override
  protected boolean needsToUpdateModelForTriggersFirst() {
    // Options changed by client reflection depend on trigger values, so the model must be updated
    // from the triggers before this widget.
    return isAspectChangedByClientReflection(ReflectAspectType.OPTIONS) || super.needsToUpdateModelForTriggersFirst();
  }

  private void detectValueRangeChange(List newValueRange) {
    if (_originalValueRange == null) {
      _originalValueRange = newValueRange;
    } else if (!getFlag(PCFElementFlag.VALUE_RANGE_CHANGED) && !CollectionUtils.isEqualCollection(_originalValueRange, newValueRange)) {
      setFlag(PCFElementFlag.VALUE_RANGE_CHANGED, true);
    }
  }

  private boolean isExcludingOutOfRangeModelValue() {
    // An out-of-range current value is dropped only after the range has changed and only when no
    // menu items are attached; menu items make the widget unbounded.
    return getFlag(PCFElementFlag.VALUE_RANGE_CHANGED) && isBounded();
  }

  private boolean isBounded() {
    return getChildren(MenuItemWidget.class).isEmpty();
  }

  public boolean isShuttleList() {
    return getConfig().isShuttleList();
  }

  public boolean isAutocomplete() {
    return getConfig().isAutocomplete();
  }

  public boolean isCheckboxes() {
    return getConfig().isCheckboxes();
  }

  public boolean isRadioButtons() {
    return getConfig().isRadioButtons();
  }

  @Override
  public Object convertReflectionValueFromString(JSONObject params) {
    String id = getRenderIdForReflection();
    String userValue = params.getString(id);
    // Tries the current options first. Only when that yields nothing for a non-empty input is the
    // range recomputed from the reflection expression, so that a key the client chose from a
    // reflected list can still resolve.
    Object modelValue = converReflectionValueFromString(userValue, false);
    if(modelValue == null && !StringUtils.isEmpty(userValue)) {
      ReflectElement reflectElement = getReflectElement();
      if(reflectElement != null) {
        ReflectAspectType rangeAspect = ReflectAspectType.OPTIONS;
        BaseMethodCall rangeReflectionExpr = reflectElement.getMethodExpression(rangeAspect);
        if (rangeReflectionExpr != null) {
          ReflectionTrigger[] triggers = reflectElement.getTriggers();
          Object[] triggerValues = new Object[triggers.length];
          boolean bHasTriggerValue = false;
          // Triggers with no entry in params leave a null slot. If no trigger supplied a value,
          // the reflected range is not evaluated at all.
          for(int i  = 0; i  < triggers.length; i++) {
            ReflectionTrigger trigger = triggers[i];
            String triggerId = trigger.getRenderIdForReflection();
            if(params.has(triggerId)){
              triggerValues[i] = trigger.converReflectionValueFromString(params.getString(triggerId), true);
              bHasTriggerValue = true;
            }
          }
          if(bHasTriggerValue) {
            Object[] args = new Object[triggerValues.length + 1];
            // The reflection expression takes -1 first, then one argument per trigger. For
            // example, two triggers produce the argument array [-1, v0, v1].
            args[0] = -1;
            System.arraycopy(triggerValues, 0, args, 1, triggerValues.length);
            Object newRange = rangeReflectionExpr.invoke(this, args);
            List valueRange = ExpressionUtil.getResultValueAsList(newRange,rangeReflectionExpr.toString());
            // The model value is passed as null, so the rebuilt list holds range options plus
            // none-selected and new-value entries only, which is where the posted key is looked
            // up.
            List<RangeValueOption> optionList = SelectValueRenderer.sortOptionListSortedByGroup(this, getOptionList(valueRange,null));
            RangeValueOption option = lookupOptionByKey(userValue,optionList);
            if(option != null) {
              modelValue = option.getModelValue();
            }
          }
        }
      }
    }
    return modelValue;
  }

  /**
   * This method will create a RangeValueOption list for the input modelValueRange so that it can be rendered by
   * SelectValueRenderer.
   *
   * @param valueRange   value range to use to get option list from
   * @param modelValue value of multi value widget, only support Array for multi value widget.
   */
  @Override
  public final List<RangeValueOption> getOptionList(List valueRange, Object modelValue) {
    // Filtering happens before any option is built, so filtered-out items never become options
    // unless they are the current value.
    valueRange = filterModelValueRange(valueRange);

    // The extra room covers the possible none-selected, out-of-range current and new-value
    // entries.
    List<RangeValueOption> optionList = new ArrayList<RangeValueOption>(valueRange.size() + 3);
    // This option is built even when it is not added, so the single-select branch can later insert
    // it at the front and check with contains whether it is already present.
    RangeValueOption noneSelectedOption = new RangeValueOption(NONE_SELECTED_KEY,
            null, getNoneSelectedLabel(), null, false, true);
    if (isShowNoneSelected(modelValue)) {
      optionList.add(noneSelectedOption);
    }
    // Local copy that is set to null once the new instance shows up among the added options, so
    // the trailing new-value entry is appended only when it would not duplicate one.
    Object newValueInstance = getNewValueInstance();

    if (modelValue != null && isMultiSelect()) {
      // add all the selected values at the end of option.
      Object[] modelValues;
      // Gosu arrays are unwrapped; any other non-null multi-select value is cast directly to
      // Object[].
      if (modelValue instanceof IGosuArrayClassInstance) {
        modelValues = ((IGosuArrayClassInstance) modelValue).getObjectArray();
      } else {
        modelValues = (Object[]) modelValue;
      }

      RangeValueOption[] currentOptions = new RangeValueOption[modelValues.length];
      for (int i = 0; i < modelValues.length; i++) {
        currentOptions[i] = modelValueToOption(modelValues[i]);
      }
      // containsCurrent[i] records whether selected value i matched some range item by key.
      boolean[] containsCurrent = new boolean[currentOptions.length];
      for (Object valueRangeItem : valueRange) {
        RangeValueOption option = modelValueToOption(valueRangeItem);
        boolean equalsCurrent = false;
        for (int i = 0; i < currentOptions.length; i++) {
          RangeValueOption currentOption = currentOptions[i];
          if (StringUtils.equals(option.getKey(), currentOption.getKey())) {
            equalsCurrent = true;
            containsCurrent[i] = true;
            break;
          }
        }
        // A retired item is skipped unless retired options are allowed, or unless it is currently
        // selected and out-of-range values are not being excluded. For example, a selected retired
        // item stays while the range is unchanged, but is dropped once the range has changed on a
        // bounded widget.
        if (option.isRetired() && !isRetiredOptionAllowed() && (!equalsCurrent || isExcludingOutOfRangeModelValue())) {
          continue;
        }
        optionList.add(option);
        if (newValueInstance != null && newValueInstance.equals(valueRangeItem)) {
          newValueInstance = null;
        }
      }

      // Selected values with no matching range key are appended after the range options, unless
      // out-of-range values are being excluded.
      for (int i = 0; i < currentOptions.length; i++) {
        RangeValueOption currentOption = currentOptions[i];
        if (!containsCurrent[i] && !isExcludingOutOfRangeModelValue()) {
          optionList.add(currentOption);
          if (newValueInstance != null && newValueInstance.equals(modelValues[i])) {
            newValueInstance = null;
          }
        }
      }
    } else {
      // For a null value this yields the none-selected key, so no range item matches and
      // containsCurrent stays false.
      RangeValueOption currentOption = modelValueToOption(modelValue);
      boolean containsCurrent = false;
      for (Object valueRangeItem : valueRange) {
        RangeValueOption option = modelValueToOption(valueRangeItem);
        boolean equalsCurrent = StringUtils.equals(option.getKey(), currentOption.getKey());
        // Same retired rule as the multi-select branch, with a single current key to compare
        // against.
        if (option.isRetired() && !isRetiredOptionAllowed() && (!equalsCurrent || isExcludingOutOfRangeModelValue())) {
          continue;
        }
        optionList.add(option);
        if (newValueInstance != null && newValueInstance.equals(valueRangeItem)) {
          newValueInstance = null;
        }
        if (equalsCurrent) {
          containsCurrent = true;
        }
      }

      if (modelValue != null && !containsCurrent) {
        // A non-null value missing from the range is normally appended as its own option. When it
        // is being excluded instead, the none-selected option is put first (if the widget shows
        // it), so the display falls back to "no selection".
        if (!isExcludingOutOfRangeModelValue()) {
          optionList.add(currentOption);
          if (newValueInstance != null && newValueInstance.equals(modelValue)) {
            newValueInstance = null;
          }
        } else if (isShowNoneSelected(null) && !optionList.contains(noneSelectedOption)) {
          // UNBOUND menu items have the same behavior as the require value-- the none selected value is always present in the options list
          // so that the display says "None Selected"
          optionList.add(0, noneSelectedOption);
        }
      }
    }

    // Added last, with the configured new label instead of the value's own label, so the user can
    // pick a not-yet-existing value.
    if (newValueInstance != null) {
      optionList.add(
              new RangeValueOption(
                      getModelValueKey(newValueInstance),
                      newValueInstance,
                      getNewLabel(),
                      getModelValueGroupLabelExpression(newValueInstance),
                      isModelValueRetired(newValueInstance),
                      false));
    }

    return optionList;
  }

  protected boolean isRetiredOptionAllowed() {
    return false;
  }

  @Override
  public final RangeValueOption modelValueToOption(Object modelValue) {
    // The null option's label evaluates to the none-selected key, and its last flag is false. This
    // differs from the none-selected option built in getOptionList, which uses the configured
    // label and passes true.
    if (modelValue == null) {
      return new RangeValueOption(NONE_SELECTED_KEY, null, new JavaMethodCall(new IMethodCallHandler() {
        @Override
        public Object handleCall(Object thisPtr, Object[] args) {
          return NONE_SELECTED_KEY;
        }
      }), null, false, false);
    }

    final BaseMethodCall label = getModelValueLabelExpression(modelValue);
    final BaseMethodCall groupLabel = getModelValueGroupLabelExpression(modelValue);
    String key = getModelValueKey(modelValue);
    boolean retired = isModelValueRetired(modelValue);
    return new RangeValueOption(
            key,
            modelValue,
            label,
            groupLabel,
            retired,
            false);
  }

  @Override
  public final Object convertReflectionValueToString(Object modelValue) {

    // Reflection passes allowOutOfRangeValue = true, so it sends the key even when no current
    // option has it.
    return this.convertValueToClientValue(modelValue, true);
  }

  @Override
  public boolean isAlwaysCalculateReflectionAtServer(ReflectAspectType type) {
    // Options are always recomputed on the server, never only on the client.
    return type == ReflectAspectType.OPTIONS || super.isAlwaysCalculateReflectionAtServer(type);
  }

  @Override
  public final String convertValueToString(Object modelValue) {
    // Display conversion passes false, so a value whose key is not in the current options becomes
    // an empty string.
    return StringUtil.asStringOrNull(this.convertValueToClientValue(modelValue, false));
  }

  private Object convertValueToClientValue(Object modelValue, boolean allowOutOfRangeValue) {
    // Multi-select arrays are coerced to Object[] and each element is converted recursively, which
    // gives a JSONArray of keys. Single values give their key, or "" when out-of-range keys are
    // not allowed and no option matches; that lookup may build the option list.
    if (isMultiSelect() && modelValue != null && TypeSystem.getFromObject(modelValue).isArray()) {
      ICoercionManager iCoercionManager = CommonServices.getCoercionManager();
      Object[] values = (Object[]) iCoercionManager.convertValue(modelValue, JavaTypes.OBJECT().getArrayType());
      JSONArray valueStrings = new JSONArray();
      for (Object value : values) {
        valueStrings.put(convertValueToClientValue(value, allowOutOfRangeValue));
      }
      return valueStrings;
    } else {
      String modelValueKey = getModelValueKey(modelValue);
      return !allowOutOfRangeValue && getOptionByKey(modelValueKey) == null ? "" : modelValueKey;
    }
  }

  @Override
  protected boolean needsToSetRequestValue(String valueFromRequest) {
    // Besides the superclass rule, a posted none-selected key counts as a change whenever the
    // model value currently has some other key. && binds tighter than ||.
    return super.needsToSetRequestValue(valueFromRequest) || NONE_SELECTED_KEY.equals(valueFromRequest) && !NONE_SELECTED_KEY.equals(getModelValueKey(getModelValue()));
  }

  @Override
  public final Object convertValueFromString(String requestValue) {
    // Multi-select requests arrive as a JSON array of keys, and keys with no option are silently
    // dropped. For example, ["a","zz"] where only "a" is an option gives a typed array of length
    // 1.
    if (isMultiSelect()) {
      List<Object> values = new ArrayList<Object>();
      JSONArray valueStrings = new JSONArray(requestValue);
      for (int i = 0; i < valueStrings.length(); i++) {
        String stringValue = valueStrings.getString(i);
        Object value = convertSingleValueFromString(stringValue);
        if (value != null) {
          values.add(value);
        }
      }

      IType arrayType = getValueType();
      int length = values.size();
      // The array is created with the component type of the widget's value type, so it can be
      // assigned to the backing property.
      Object[] typedArray = (Object[]) arrayType.getComponentType().makeArrayInstance(length);
      for (int i = 0; i < length; i++) {
        typedArray[i] = values.get(i);
      }
      return typedArray;
    }

    return convertSingleValueFromString(requestValue);
  }

  protected Object convertSingleValueFromString(String requestValue) {

    // Unknown or empty keys map to null.
    RangeValueOption option = getOptionByKey(requestValue);
    return option == null ? null : option.getModelValue();
  }

  public String getCurrentOptionLabel() {
    String value = getCurrentValueAsString();
    if (isMultiSelect()) {
      // Each key in the JSON array is replaced in place by its option label, and the array is
      // returned as JSON text.
      JSONArray valueStrings = new JSONArray(value);
      for (int i = 0; i < valueStrings.length(); i++) {
        valueStrings.put(i, getLabelFromOptionValue(valueStrings.getString(i)));
      }
      return valueStrings.toString();
    } else {
      return getLabelFromOptionValue(value);
    }
  }

  private String getLabelFromOptionValue(String value) {
    RangeValueOption option = getOptionByKey(value);
    return option == null ? "" : option.getLabel(this);
  }

  private RangeValueOption getOptionByKey(String key) {
    // An empty key returns null without building the option list.
    if (StringUtils.isEmpty(key)) {
      return null;
    }
    return lookupOptionByKey(key, getCurrentOptionList());
  }

  private static RangeValueOption lookupOptionByKey(String key, List<RangeValueOption> options) {
    // Linear scan; the first option whose key matches wins.
    for (RangeValueOption rangeValueOption : options) {
      if (key.equals(rangeValueOption.getKey())) {
        return rangeValueOption;
      }
    }
    return null;
  }

  @Override
  protected void onUpdateModel_internal() {
    // The cache is cleared before the model update so that later lookups see options computed from
    // the updated state.
    refreshOptionList();
    super.onUpdateModel_internal();
  }

  @Override
  protected void onPreCancel() {
    super.onPreCancel();
    // Cancel and commit both clean up the new-value instance so it does not linger in the bundle.
    removeNewValueInstance();
  }

  @Override
  public void onPreCommit() {
    super.onPreCommit();
    removeNewValueInstance();
  }

  private void removeNewValueInstance() {
    if (_newValueInstance != null) {
      // it could have been committed/evicted already, but it could also have been added to the wrong bundle if the value
      // hasn't been reset, so clean up that case here.
      if (_newValueInstance instanceof Editable &&
              getLocation().getBundle().equals(((Editable) _newValueInstance).getBundle()) &&
              _newValueInstance != getModelValue()) {
        InternalMethods.asBundleInternal(getLocation().getBundle()).evict(((Editable) _newValueInstance).getID());
      }
      // The reference is dropped only while it is still valid; otherwise it is kept, and
      // getNewValueInstance adds it to the current bundle again on next use.
      if (hasValidNewValueInstance()) {
        _newValueInstance = null;
      }
    }
  }

  @Override
  protected boolean onPreRender(RenderContext context, boolean visible) {
    // Each render starts from a freshly computed option list.
    refreshOptionList();
    return super.onPreRender(context, visible);
  }

  private void refreshOptionList() {
    _optionList = null;
  }

  protected final List filterModelValueRange(List modelValueRange) {
    if (getConfig().getFilter() == null) {
      return modelValueRange;
    }

    List filteredRange;
    // Two filter forms exist. A list-returning filter receives the whole range as one array of the
    // value type, with each item coerced, and its result replaces the range. Otherwise the filter
    // is a per-item predicate.
    if (JavaTypes.LIST().isAssignableFrom(getConfig().getFilter().getRealReturnType())) {
      final Object arr = getValueType().makeArrayInstance(modelValueRange.size());
      for (int i = 0; i < modelValueRange.size(); i++) {
        Object value = modelValueRange.get(i);
        getValueType().setArrayComponent(arr, i,
                CommonServices.getCoercionManager().convertValue(value, getValueType()));
      }
      filteredRange = (List) getConfig().getFilter().invoke(this, null, arr);
    } else {
      filteredRange = new ArrayList();
      for (Object modelValueRangeItem : modelValueRange) {
        final Object convertedVal = CommonServices.getCoercionManager()
                .convertValue(modelValueRangeItem, getValueType());

        // Items are coerced for the predicate, but the original item is kept. A null result
        // excludes the item just like false does.
        final Boolean aBoolean = (Boolean) getConfig().getFilter().invoke(this, convertedVal, null);
        if (Boolean.TRUE.equals(aBoolean)) {
          filteredRange.add(modelValueRangeItem);
        }
      }
    }
    return filteredRange;
  }

  public final boolean isShowNoneSelected(Object modelValue) {
    // Multi-select never shows none-selected, and optional widgets always do. A required widget
    // shows it only while it has no value; for example, a required widget holding a value gives
    // false.
    if (isMultiSelect()) {
      return false;
    }
    if (!isRequired()) {
      return true;
    }
    return modelValue == null;
  }

  final BaseMethodCall getNoneSelectedLabel() {
    return getConfig().getNoneSelectedLabel();
  }

  public BaseMethodCall getNewLabel() {
    return getNewLabelExpression();
  }

  private Object getNewValueInstance() {
    // An instance is produced only when a newValue expression exists and there is no valid
    // instance. The expression runs at most once per stored instance, and an editable result is
    // added to the current bundle, with the returned object replacing the reference.
    if (getNewValueExpression() != null && !hasValidNewValueInstance()) {
      if (_newValueInstance == null) {
        _newValueInstance = getNewValueExpression().invoke(this);
        assert _newValueInstance != null : "\"newValue\" expression must not return null: ";
      }
      // force the new value to be in the current bundle
      if (_newValueInstance instanceof Editable) {
        _newValueInstance = getLocation().getBundle().add((Editable) _newValueInstance);
      }
    }
    return _newValueInstance;
  }

  private boolean hasValidNewValueInstance() {
    if (_newValueInstance == null) {
      return false;
    } else if (_newValueInstance instanceof Editable) {
      // Non-editable instances are always valid. Editable ones are valid only when they belong to
      // this exact bundle object.
      return ((Editable) _newValueInstance).getBundle() == getLocation().getBundle();
    }
    return true;
  }

  @Override
  public void renderAJAXResponse(RenderContext context, JSONObject viewRootInfo) throws IOException {
    // A textSoFar entry marks an autocomplete request; anything else goes to the superclass.
    if (viewRootInfo.has("textSoFar")) {
      String textSoFar = (String) viewRootInfo.get("textSoFar");
      AutocompleteHandler handler = getAutocompleteHandler();

      List<AutocompleteResult> suggestions;
      boolean isComplete;
      if (handler != null) {
        // A configured handler supplies the suggestions and says whether more exist.
        suggestions = Arrays.asList(handler.getSuggestions(textSoFar));
        isComplete = !handler.moreResultsExist();
      } else {
        suggestions = new ArrayList<AutocompleteResult>();
        int i;
        for (i = 0; i < getCurrentOptionList().size(); i++) {
          RangeValueOption option = getCurrentOptionList().get(i);
          String label = option.getLabel(this);
          // Fallback prefix match on option labels, which is case-sensitive and uses the label as
          // both text and display text.
          if (label.startsWith(textSoFar)) {
            suggestions.add(new AutocompleteResult(label, label, true));
          }
        }
        // After the loop i equals the option count, so the result is reported complete when there
        // are at most SUGGESTION_LIMIT options. The suggestions themselves are not capped here.
        isComplete = i <= AutocompleteHandler.SUGGESTION_LIMIT;
      }

      // The response is {"results":[{"text","listText","isFinal"}...],"isComplete":bool}, written
      // straight to the output.
      JSONObject result = new JSONObject();
      JSONArray resultArray = new JSONArray();
      for (AutocompleteResult suggestion : suggestions) {
        JSONObject suggestionObj = new JSONObject();
        suggestionObj.put("text", suggestion.getText());
        suggestionObj.put("listText", suggestion.getDisplayText());
        suggestionObj.put("isFinal", suggestion.isTerminal());
        resultArray.put(suggestionObj);
      }
      result.put("results", resultArray);
      result.put("isComplete", isComplete);

      context.getOut().write(result.toString());
    } else {
      super.renderAJAXResponse(context, viewRootInfo);
    }
  }

  @Override
  protected boolean isRequiredIfBackingDataIsNonNullable() {
    // Only single-select widgets become required because the backing data is non-nullable.
    return !isMultiSelect();
  }

  @Override
  protected boolean isModelValueNull() {
    if (super.isModelValueNull()) {
      return true;
    }

    boolean modelValueNull = false;
    if (isMultiSelect()) {
      final Object modelValue = getModelValue();
      // An empty Object[] selection counts as null for multi-select widgets.
      if (modelValue instanceof Object[]) {
        modelValueNull = ((Object[]) modelValue).length == 0;
      }
    }
    return modelValueNull;
  }

  public AutocompleteHandler getAutocompleteHandler() {
    // The handler is cached only once the expression returns a non-null value; a null result means
    // it is evaluated again on the next call.
    if (_autocompleteHandler == null) {
      BaseMethodCall autocompleteHandlerExpr = getConfig().getAutocompleteHandler();
      if (autocompleteHandlerExpr != null) {
        _autocompleteHandler = (AutocompleteHandler) autocompleteHandlerExpr.invoke(this);
      }
    }
    return _autocompleteHandler;
  }


  private RangeValueWidgetConfig getConfig() {
    return (RangeValueWidgetConfig) getCompiledElement();
  }

  public BaseMethodCall getNewLabelExpression() {
    return getConfig().getNewLabel();
  }

  public BaseMethodCall getNewValueExpression() {
    return getConfig().getNewValue();
  }

  @Override
  public final boolean isMultiSelect() {
    return getConfig().isMultiSelect();
  }

  @Override
  public Integer getWidth() {
    return getConfig().getWidth();
  }

  public int getNumRows() {
    return getConfig().getNumRows();
  }

  void setValueFromRequest(String[] valueFromRequest, ValueUpdateContext context) {
    ArgCheck.nonNull(valueFromRequest, "valueFromRequest");
    // The posted keys are serialized as a JSON array string for the change check. The onChange
    // event is considered either way.
    if (needsToSetRequestValue(new JSONArray(valueFromRequest).toString())) {
      _valuesFromRequest = valueFromRequest;
      postSetValueFromRequest();
    }
    queueOnChangeEventIfNeeded(context);
  }

  @Override
  public void clearValueFromRequest() {
    // Multi-select keeps its own request store; single-select uses the superclass one.
    if (isMultiSelect()) {
      _valuesFromRequest = null;
    } else {
      super.clearValueFromRequest();
    }
  }

  @Override
  public boolean isValueFromRequestSet() {
    return (isMultiSelect() && _valuesFromRequest != null) || super.isValueFromRequestSet();
  }

  @Override
  public String getCurrentValueAsString() {
    if (isMultiSelect() && isValueFromRequestSet()) {
      // With posted multi-select keys, the current value is their JSON array text rather than one
      // computed from the model.
      return new JSONArray(_valuesFromRequest).toString();
    } else {
      return super.getCurrentValueAsString();
    }
  }

  public boolean isSelected(String key) {
    if (isMultiSelect()) {
      if (isValueFromRequestSet()) {
        // Posted keys are compared raw. Without a request, each model value is converted via
        // convertValueToString, which turns values with no option into "" and so never matches a
        // real key.
        for (String value : _valuesFromRequest) {
          if (StringUtils.equals(value, key)) {
            return true;
          }
        }
        return false;
      } else {
        Object mv = getModelValue();

        Object[] modelValue;
        if(mv instanceof IGosuArrayClassInstance) {
          modelValue = ((IGosuArrayClassInstance) mv).getObjectArray();
        } else {
          modelValue = (Object[])getModelValue();
        }
        if (modelValue != null) {
          for (Object value : modelValue) {
            if (convertValueToString(value).equals(key)) {
              return true;
            }
          }
        }
        return false;
      }
    } else {
      return StringUtils.equals(getCurrentValueAsString(), key);
    }
  }

  public String getCurrentOptionIcon() {
    if (!isMultiSelect()) {
      if (getConfig().getOptionIcon() != null) {
        // Only single-select supports icons. This returns null when no icon expression is
        // configured or the current key matches no option.
        final RangeValueOption currentOption = getOptionByKey(getCurrentValueAsString());
        return currentOption == null ? null : getIconFileNameForOption(currentOption);
      }
      return null;
    }
    throw new UnsupportedOperationException("getCurrentOptionIcon() is not supported for multi select widget.");
  }

  public String getIconFileNameForOption(RangeValueOption option) {
    final BaseMethodCall iconExpr = getConfig().getOptionIcon();
    if (iconExpr != null) {
      // The icon expression receives the option's model value, and its result is used via
      // toString.
      Object icon = iconExpr.invoke(this, option.getModelValue());
      if (icon != null) {
        return icon.toString();
      }
    }
    return null;
  }

}
