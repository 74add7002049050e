/*
 * Stands for one option of a select by its position. Each time its value or label is asked for, it
 * is read from the parent select's arrays at that index. Clicking sets the parent's value to this
 * option's value.
 */
package gw.smoketest.platform.web;

import gw.lang.PublishInGosu;
import gw.testharness.ISmokeTest;

/**
 * One option of a select input, by its index; clicking it selects it.
 */
@PublishInGosu
public class OptionElement extends TestableElement {
  private final SelectElement _parent;
  private final int _index;

  public OptionElement(ISmokeTest helper, SelectElement parent, int index) {
    super(helper, parent.getNewId().newElementId(String.valueOf(index)));
    _parent = parent;
    _index = index;
  }

  public SelectElement getParent() {
    return _parent;
  }

  public int getIndex() {
    return _index;
  }

  public String getValue() {
    // The index must lie within the select's current options, or the array lookup throws.
    return getHelper_internal().getSelectHelper().getOptionValuesInSelect(_parent.getNewId())[_index];
  }

  public String getLabel() {
    return getHelper_internal().getSelectHelper().getOptionLabelsInSelect(_parent.getNewId())[_index];
  }

  public OptionElement click() {
    _parent.setValue(getValue());
    return this;
  }
}
