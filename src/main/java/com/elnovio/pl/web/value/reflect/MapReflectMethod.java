package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.value.RangeValueOption;
import com.elnovio.pl.web.value.RangeValueWidget;
import com.elnovio.pl.web.value.SelectValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;

/**
 * Reflection whose "map" data pairs each trigger option key with the display value computed from
 * the expression.
 */
public class MapReflectMethod extends ReflectMethod {

  private static final String REFLECTION_OPERATION = "map";

  private final BaseMethodCall _expression;
  private final int _valueSymbolPos;
  private int _numTriggers;
  private final boolean _browserOnly;
  
  /**
   * Constructs a MapReflectMethod for a reflector
   * @exclude
   * @param reflector the reflector component who produces the value
   * @param triggers possible triggers for this method
   * @param expression the expression
   */
  protected MapReflectMethod(Reflector reflector, ReflectionTrigger[] triggers, BaseMethodCall expression) {
    // Triggers may be narrowed to one, yet _numTriggers keeps the full count so expression
    // arguments keep their positions.
    super(reflector, filterTriggersByExpression(triggers, expression));
    _numTriggers = triggers.length;
    // Position of the remaining trigger in the original array; with three triggers and only VALUE2
    // used, this is 1.
    _valueSymbolPos = getValueSymbolPosition(triggers, getTriggers()[0]);
    _expression = expression;
    
    ReflectionTrigger[] actualTriggers = getTriggers();
    // Fixed at construction; buildMapAsJSONArray asserts it still matches.
    _browserOnly = isBrowserSide(actualTriggers);
    
  }

  /**
   * {@inheritDoc}
   */
  protected String getName() {
    return REFLECTION_OPERATION;
  }

  public boolean isBrowserOnly() {
    return _browserOnly;
  }

  /**
   * The data for map is an array with the key values supplied by the trigger widget to which
   * it's bound, and the display values computed by executing the reflection expression.  One possible
   * enhancement would be to cache this initial calculation in the trigger so we don't
   * need to compute it again. 
   * @exclude
   */
  protected JSONArray getAdditionalArgs(ReflectAspectType aspectType) {
    return buildMapAsJSONArray(getReflector(), getTriggers(), aspectType);
  }
  
  private JSONArray buildMapAsJSONArray(Reflector reflector, ReflectionTrigger[] triggers, ReflectAspectType aspectType) {
    JSONArray args = new JSONArray();
    
    assert _browserOnly == isBrowserSide(triggers) : "Unexpected change in reflection context";

    if (_browserOnly) {
      RangeReflectionTrigger trigger = (RangeReflectionTrigger)triggers[0];
      List<RangeValueOption> options = trigger.getCurrentOptionList();
      for (RangeValueOption triggerOption : options) {
        JSONArray entry = createMapEntry(reflector, trigger, triggerOption, aspectType);
        args.put(entry);
      }
      return args;
    } else {
      // No precomputed map when the reflection cannot be done in the browser.
      return null;
    }
  }

  /**
   * Only one single-select range trigger allows listing every outcome ahead of time.
   */
  private boolean isBrowserSide(ReflectionTrigger[] triggers) {
    return triggers.length == 1
            && (triggers[0] instanceof RangeReflectionTrigger)
            && !((RangeReflectionTrigger)triggers[0]).isMultiSelect();
  }

  private JSONArray createMapEntry(Reflector reflector, RangeReflectionTrigger trigger, RangeValueOption triggerOption, ReflectAspectType aspectType) {
    JSONArray entry = new JSONArray();
    entry.put(triggerOption.getKey());
    // Only the trigger's slot is filled; other trigger values stay null.
    Object[] triggerValues = new Object[_numTriggers];
    triggerValues[_valueSymbolPos] = triggerOption.getModelValue();
    
    // Index -1 and no style array are passed, since this is precomputation and not a real trigger
    // event.
    Object reflectionDisplayValue = getReflectorDisplayValue(reflector, _expression, aspectType, triggerValues, -1, null);
    entry.put(reflectionDisplayValue);
    return entry;
  }

  /**
   * Evaluates the expression with args [triggerIndex, triggerValues...]; two trigger values give a
   * three-element array.
   */
  public static Object getReflectorDisplayValue(Reflector reflector, BaseMethodCall reflectorExpr, ReflectAspectType aspectType,
                                                Object[] triggerValues, int triggerIndex, String[] displayStyleClass) {
    Object[] args = new Object[triggerValues.length+1]; 
    args[0] = triggerIndex;           
    System.arraycopy(triggerValues, 0, args, 1, triggerValues.length);
    
    // Evaluate the reflection expression with the trigger index followed by the trigger values
    Object reflectionValue = reflectorExpr.invoke((Widget)reflector, args);
    // displayStyleClass is an out-parameter; only its first element is written, and only for a
    // non-null style.
    if (displayStyleClass != null && reflector instanceof ValueWidget) {
      String styleClass = ((ValueWidget) reflector).getCurrencyStyleClass(reflectionValue);
      if (styleClass != null) {
        displayStyleClass[0] = styleClass;  //assigning style class by reference so that the value is returned to caller after the method is executed
      }
    }
    Object reflectionDisplayValue;
    // Reflectors can elect to not change the value by returning the string literal <NOCHANGE>
    if ("<NOCHANGE>".equals(reflectionValue)) {
      reflectionDisplayValue = "<NOCHANGE>";
    } else {
      switch (aspectType) {
        case VALUE:
          reflectionDisplayValue = reflector.convertReflectionValueToString(reflectionValue);
          Assert.check(reflectionDisplayValue != null ? null : "convertValueToString should never return null");
          break;
        case OPTIONS:
          reflectionDisplayValue = new JSONArray();
          RangeReflector rangeReflector = (RangeReflector) reflector;
          RangeValueWidget rangeWidget = (RangeValueWidget) reflector;
          List modelValueRange = ExpressionUtil.getResultValueAsList(reflectionValue, reflectorExpr.toString());
          // Options are grouped-sorted so the browser receives them in display order.
          List<RangeValueOption> optionList = SelectValueRenderer.sortOptionListSortedByGroup(rangeWidget, rangeReflector.getOptionList(modelValueRange, null));
          for (RangeValueOption item : optionList) {

            JSONArray option = new JSONArray();
            option.put(item.getKey());
            option.put(item.getLabel(rangeWidget));

            String groupLabel = item.getGroupLabel(rangeWidget);
            // avoid adding groupLabel as key if there is no group
            if( !StringUtils.isEmpty(groupLabel))
              option.put(groupLabel);
            ((JSONArray)reflectionDisplayValue).put(option);
          }
          break;
        default:
          // AVAILABLE, MASK and CUSTOM use plain toString, with null becoming an empty string.
          reflectionDisplayValue = reflectionValue == null ? "" : reflectionValue.toString();
      }
    }
    return reflectionDisplayValue;
  }

  final BaseMethodCall getExpression()
  {
    return _expression;
  }

  private static int getValueSymbolPosition(ReflectionTrigger[] triggers, ReflectionTrigger trigger)
  {
    for (int i = 0; i < triggers.length; i++)
    {
      if (triggers[i] == trigger)
      {
        return i;
      }
    }
    // Falls back to slot 0 if the trigger is not found.
    return 0; // Should never happen.
  }

  private static ReflectionTrigger[] filterTriggersByExpression(ReflectionTrigger[] triggers, BaseMethodCall expression) {
    List<Integer> found = new ArrayList<Integer>();
    // Narrowing applies only to several triggers and GS code that names exactly one VALUEn,
    // counting from 1. Naming none or several keeps all triggers.
    if (triggers.length > 1 && expression.hasGSCode()) {
      String exprString = expression.getCodeString();
      for (int i = 0; i < triggers.length; ++i) {
        if (exprString.contains("VALUE" + (i + 1))) {
          found.add(i);
        }
      }
      if (found.size() == 1) {
        return new ReflectionTrigger[]{ triggers[found.get(0)] };
      }
    }
    return triggers;
  }

}
