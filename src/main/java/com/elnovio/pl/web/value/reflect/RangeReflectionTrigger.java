/*
 * Trigger backed by a list of options, exposing the current options and whether multiple selection
 * is on.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.web.value.RangeValueOption;

import java.util.List;

public interface RangeReflectionTrigger extends ReflectionTrigger {
  public List<RangeValueOption> getCurrentOptionList(); 
  public boolean isMultiSelect();
}
