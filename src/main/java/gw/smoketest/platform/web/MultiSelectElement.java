/*
 * Models a select that holds several values at once. The values are exposed as a String array
 * through the select helper, and as a single comma-joined string through getValue and setValue.
 */
package gw.smoketest.platform.web;

import com.google.common.base.Joiner;

import gw.testharness.ISmokeTest;

import org.apache.commons.lang.StringUtils;

public class MultiSelectElement<T extends OptionElementForMulti> extends SelectElement<T> {
  public MultiSelectElement(ISmokeTest sHelper, PCFElementId sid) {
    super(sHelper, sid);
  }

  /**
   * This is an unchecked cast, so T must accept a plain OptionElementForMulti.
   */
  @Override
  protected T createOption(int i) {
    return (T)new OptionElementForMulti(getHelper_internal(), this, i);
  }

  @Override
  public void setValueByOptionLabel(String s) {
    // The selection is cleared first and each comma-separated label's option is then added, so
    // "a,b" ends with exactly the options labelled a and b. Labels are not trimmed.
    setMultiValues(new String[]{});
    if (!StringUtils.isEmpty(s)) {
      String[] labels = s.split(",");
      for (int i = 0; i < labels.length; i++) {
        String l = labels[i];
        getOptionByLabel(l).add();
      }
    } else {
      // An empty or null label is still looked up with getOptionByLabel after the clear, and that
      // option is added.
      getOptionByLabel(s).add();
    }
  }

  public String[] getMultiValues() {
    return getHelper_internal().getSelectHelper().getValues(getNewId());
  }

  public void setMultiValues(String[] values) {
    getHelper_internal().getSelectHelper().setValues(getNewId(), values);
  }

  @Override
  public String getValue() {
    String[] values = getMultiValues();
    // A null array becomes the empty string, and ["a","b"] becomes "a,b".
    return values == null ? "" : Joiner.on(",").join(values);
  }

  @Override
  public void setValue(String v) {
    // Empty or null input clears every value, and "a,b" sets ["a","b"] with no trimming of spaces.
    setMultiValues(!StringUtils.isEmpty(v)  ? v.split(",") : new String[]{});
  }
}
