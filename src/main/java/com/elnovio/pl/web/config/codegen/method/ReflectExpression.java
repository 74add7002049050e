/*
 * Describes an expression whose argument list comes from a reflect element config: a trigger index
 * followed by one value per trigger. Both getters find the ReflectElementConfig the same way and
 * return arrays of equal length in every branch, so names and types line up by position.
 * compileAfterChildren re-runs updateMethodPtr with _inCompile raised for the length of that call.
 */
package com.elnovio.pl.web.config.codegen.method;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.value.reflect.ReflectConditionElementConfig;
import com.elnovio.pl.web.value.reflect.ReflectElementConfig;

import gw.lang.reflect.IType;

public class ReflectExpression extends BaseExpression {

  /**
   * True only while compileAfterChildren is inside updateMethodPtr; the finally block resets it
   * even when that call throws.
   */
  private boolean _inCompile = false;

  private static final ReflectExpression NULL = new ReflectExpression(null, null, null) {
    @Override
    public BaseMethodCall get() {
      return null;
    }
  };

  public ReflectExpression(PCFElementConfig parentConfig, CharSequence methodName) {
    this(parentConfig, methodName, "Object");
  }

  public ReflectExpression(PCFElementConfig parentConfig, CharSequence methodName, CharSequence returnType) {
    super(parentConfig, methodName, returnType, methodName);
  }


  public boolean compileAfterChildren() {
    _inCompile = true;
    try {
      updateMethodPtr();
    }
    finally {
      _inCompile = false;
    }
    // Returns true on every path that does not throw.
    return true;
  }

  public BaseMethod getNullInstance() {
    return NULL;
  }

  public CharSequence[] getArgNames() {
    if (get() != null && "VALUE".equals(get().getCodeString())) {
      // a plain "VALUE" expression takes the trigger index and a single value
      return new CharSequence[]{"TRIGGER_INDEX", "VALUE"};
    }
    else {
      PCFElementConfig config = getConfig();
      ReflectElementConfig reflect;
      // A condition config is read through its parent. Either way, the cast throws
      // ClassCastException if the config reached is not a ReflectElementConfig.
      if (config instanceof ReflectConditionElementConfig) {
        reflect = (ReflectElementConfig) config.getParent();
      }
      else {
        reflect = (ReflectElementConfig) config;
      }
      // No trigger ids counts as a single trigger
      int numTriggers = reflect.getTriggerIds() == null ? 1 : reflect.getTriggerIds().length;
      if (numTriggers == 1) {
        return new CharSequence[]{"TRIGGER_INDEX", "VALUE"};
      }
      else {
        // With several triggers the values are numbered from 1, so three trigger ids give
        // {TRIGGER_INDEX, VALUE1, VALUE2, VALUE3}. An empty id array counts as 0 triggers and
        // gives just {TRIGGER_INDEX}.
        CharSequence[] argNames = new CharSequence[numTriggers + 1];
        argNames[0] = "TRIGGER_INDEX";
        for (int i = 1; i < argNames.length; i++) {
          argNames[i] = "VALUE" + i;
        }
        return argNames;
      }
    }
  }

  public CharSequence[] getArgTypes() {
    if (get() != null && "VALUE".equals(get().getCodeString())) {
      // a plain "VALUE" expression takes the trigger index and an untyped value
      return new CharSequence[]{"int", "Object"};
    }
    else {
      PCFElementConfig config = getConfig();
      ReflectElementConfig reflect;
      if (config instanceof ReflectConditionElementConfig) {
        reflect = (ReflectElementConfig) config.getParent();
      }
      else {
        reflect = (ReflectElementConfig) config;
      }
      // No trigger ids counts as a single trigger
      int numTriggers = reflect.getTriggerIds() == null ? 1 : reflect.getTriggerIds().length;
      CharSequence[] argTypes = new CharSequence[numTriggers + 1];
      argTypes[0] = "int"; // trigger
      for (int i = 1; i < argTypes.length; i++) {
        // Position i holds trigger i-1. With two triggers where only the first has a type, the
        // result is {int, the first type's name, ErrorType}.
        IType triggerType = reflect.getTriggerType(i - 1);
        if (triggerType != null) {
          argTypes[i] = triggerType.getName();
        }
        else
        {
          argTypes[i] = "ErrorType";
        }
      }
      return argTypes;
    }
  }

}
