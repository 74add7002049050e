/*
 * Base for elements holding a value. Label, value, icon, alternate value, editability and setting
 * the value all go to the value helper with this element's id. Nothing is cached here, so each
 * getter asks the helper again.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class ValueElement extends ActionElementWithAJAXMenu {
  public ValueElement (ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  public String getLabel() {
    return getHelper_internal().getValueHelper().getLabel(getNewId());
  }
  public String getValue () {
    return getHelper_internal().getValueHelper().getValue(getNewId());
  }
  public String getIcon() {
    return getHelper_internal().getValueHelper().getIcon(getNewId());
  }
  public String getAltValue(){
    return getHelper_internal().getValueHelper().getAltValue(getNewId());
  }

  public void setValue (String v) {
    getHelper_internal().getValueHelper().setValue(getNewId(), v);
  }

  public Boolean getEditable () {
    return getHelper_internal().getValueHelper().isEditable(getNewId());
  }
}
