/*
 * Models an option of a multi-value select that edits the parent's selected-value array. The click
 * method toggles the option's value, add ensures it is present, and remove ensures it is absent.
 * Each reads the parent's current array, edits a mutable copy, and writes the whole array back
 * through the parent's select helper.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionElementForMulti extends OptionElement{
  public OptionElementForMulti(ISmokeTest sHelper, SelectElement sParent, int index) {
    super(sHelper, sParent, index);
  }

  /**
   * The parent is assumed to be a MultiSelectElement; any other SelectElement parent fails here
   * with a ClassCastException.
   */
  @Override
  public MultiSelectElement getParent() {
    return (MultiSelectElement)super.getParent();
  }

  @Override
  public OptionElementForMulti click() {
    // The values are copied because the Arrays.asList view cannot change size, and toggling
    // removes only the first match of the value.
    List<String> values = new ArrayList<>(Arrays.asList(getParent().getMultiValues()));
    if (values.contains(getValue())) {
      values.remove(getValue());
    } else {
      values.add(getValue());
    }
    getParent().setMultiValues(values.toArray(new String[values.size()]));
    return this;
  }

  /**
   * The array is written back only when the value was missing, so adding twice leaves one copy and
   * makes no second helper call.
   */
  public OptionElementForMulti add() {
    List<String> values = new ArrayList<>(Arrays.asList(getParent().getMultiValues()));
    if (!values.contains(getValue())) {
      values.add(getValue());
      getParent().setMultiValues(values.toArray(new String[values.size()]));
    }
    return this;
  }

  /**
   * The array is written back only when the value is present, so removing an absent option makes
   * no helper call.
   */
  public OptionElementForMulti remove() {
    List<String> values = new ArrayList<>(Arrays.asList(getParent().getMultiValues()));
    if (values.contains(getValue())) {
      values.remove(getValue());
      getParent().setMultiValues(values.toArray(new String[values.size()]));
    }
    return this;
  }

}
