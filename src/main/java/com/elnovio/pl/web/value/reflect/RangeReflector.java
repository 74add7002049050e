/*
 * Reflector over option ranges: maps model values to options, builds option lists from a range,
 * and reads reflected JSON values back.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.web.value.RangeValueOption;

import java.util.List;

import org.json.JSONObject;

public interface RangeReflector extends Reflector {
  public RangeValueOption modelValueToOption(Object modelValue);
  public List<RangeValueOption> getOptionList(List modelValueRange, Object selectedValue);
  public Object convertReflectionValueFromString(JSONObject value);
}
