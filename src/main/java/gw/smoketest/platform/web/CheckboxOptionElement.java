/*
 * Models a checkbox option of a multi-value select that toggles its own value in or out of the
 * parent's selected-value array.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckboxOptionElement extends OptionElementForMulti {
  public CheckboxOptionElement(ISmokeTest sHelper, SelectElement sParent, int index) {
    super(sHelper, sParent, index);
  }

  @Override
  public OptionElementForMulti click() {
    // The values are copied into an ArrayList because the Arrays.asList view cannot grow or
    // shrink, and remove drops only the first match; for example, clicking b when [a,b] is
    // selected writes back [a].
    List<String> values = new ArrayList<>(Arrays.asList(getParent().getMultiValues()));
    if (values.contains(getValue())) {
      values.remove(getValue());
    } else {
      values.add(getValue());
    }
    getParent().setMultiValues(values.toArray(new String[values.size()]));
    return this;
  }
}
