/*
 * Reads a radio button group's value as a boolean.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;
import gw.util.GosuObjectUtil;

public class RadioButtonValueElement extends ValueElement {
  public RadioButtonValueElement (ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  public Boolean getBoolValue(){
    String str = getHelper_internal().getValueHelper().getValue(this.getNewId());
    // True when the stored value names this element's own old-style id, or when it reads as "true"
    // ignoring case.
    return GosuObjectUtil.equals(str, this.getNewId().getOldStyleId())
           || Boolean.valueOf(str);
  }

}
