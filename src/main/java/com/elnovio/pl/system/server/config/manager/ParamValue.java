/*
 * Pairs a parameter value with its key. The constructor first checks that the value's class
 * matches the key's declared type, then checks integer bounds or string length limits, so a
 * ParamValue only exists once both checks pass. fromString lets the key parse the text, then sends
 * the result through the same constructor checks.
 */
package com.elnovio.pl.system.server.config.manager;

import gw.api.system.IntegerParameterKey;
import gw.api.system.ParameterKey;
import gw.api.system.StringParameterKey;
import gw.pl.util.Assert;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ClassUtils;

/**
 * Internal class that stores the value of a parameter.
 */
class ParamValue implements Serializable {

  private Object _value;

  private ParameterKey _paramDef;

  public ParamValue(Object value, ParameterKey paramDef)
    throws IllegalArgumentException {
    checkType(value, paramDef);
    checkConstraints(value, paramDef);
    _paramDef = paramDef;
    _value = value;
  }

  public static ParamValue fromString(String value, ParameterKey paramDef)
    throws IllegalArgumentException {
    // Parsing is left to the key; the parsed object then faces the same type and constraint checks
    // as a direct construction.
    return new ParamValue(paramDef.fromString(value), paramDef);
  }

  public Object getValue() {
    return _value;
  }

  public ParameterKey getParamDef() {
    return _paramDef;
  }

  /**
   * String and List keys accept either a String or a List value. A null value fails every listed
   * type, and the message then reports NULL.
   */
  static void checkType(Object value, ParameterKey paramDef) {
    Class paramClass = paramDef.getType();
    boolean typeOk = true;
    if (paramClass.equals(Boolean.class)) {
      if (!(value instanceof Boolean)) {
        typeOk = false;
      }
    }
    else if (paramClass.equals(Date.class)) {
      if (!(value instanceof Date)) {
        typeOk = false;
      }
    }
    else if (paramClass.equals(Double.class)) {
      if (!(value instanceof Double)) {
        typeOk = false;
      }
    }
    else if (paramClass.equals(Integer.class)) {
      if (!(value instanceof Integer)) {
        typeOk = false;
      }
    }
    else if (paramClass.equals(String.class) || paramClass.equals(List.class)) {
      if (!(value instanceof String) && !(value instanceof List)) {
        typeOk = false;
      }
    }
    else {
      // For any other key type typeOk stays true, so no IllegalArgumentException is thrown from
      // this method.
      Assert.check("Shouldn't be reached");
    }

    if (!typeOk) {
      throw new IllegalArgumentException("Expected a " + paramClass + " for parameter "
        + paramDef.getName() + ", not " + (value != null ? ClassUtils.getShortClassName(value.getClass()) : "NULL"));
    }
  }

  static void checkConstraints(Object value, ParameterKey paramDef) {
    // The constructor calls this after checkType. A null bound means no limit on that side. Bounds
    // are inclusive: with min 1 and max 10, 0 is rejected while 1 and 10 pass.
    if (paramDef instanceof IntegerParameterKey) {
      if (((IntegerParameterKey) paramDef).getMinValue() != null &&
        (Integer) value < ((IntegerParameterKey) paramDef).getMinValue()) {
        throw new IllegalArgumentException("Value " + value + " is less than the minimum value of "
          + ((IntegerParameterKey) paramDef).getMinValue()
          + " for the parameter " + paramDef.getName());
      }
      if (((IntegerParameterKey) paramDef).getMaxValue() != null &&
        (Integer) value > ((IntegerParameterKey) paramDef).getMaxValue()) {
        throw new IllegalArgumentException("Value " + value + " is greater than the maximum value of "
          + ((IntegerParameterKey) paramDef).getMaxValue()
          + " for the parameter " + paramDef.getName());
      }
    }
    else if (paramDef instanceof StringParameterKey) {
      // Length is measured after trimming, but the message shows the untrimmed value. Example: "
      // ab  " with a minimum length of 3 fails, because its trimmed length is 2.
      String stringValue = ((String) value).trim();
      if (((StringParameterKey) paramDef).getMinLength() != null &&
        stringValue.length() < ((StringParameterKey) paramDef).getMinLength()) {
        throw new IllegalArgumentException("Value " + value + " is shorter than the minimum length of "
          + ((StringParameterKey) paramDef).getMinLength()
          + " for the parameter " + paramDef.getName());
      }
      if (((StringParameterKey) paramDef).getMaxLength() != null &&
        stringValue.length() > ((StringParameterKey) paramDef).getMaxLength()) {
        throw new IllegalArgumentException("Value " + value + " is longer than the maximum length of "
          + ((StringParameterKey) paramDef).getMaxLength()
          + " for the parameter " + paramDef.getName());
      }
    }
  }

}
