/*
 * A value field whose id is marked with the Paging scope on construction, which also changes the
 * caller's id object.
 */
package gw.smoketest.platform.web;

import com.elnovio.pl.web.render.ext.ExtRenderUtil;

import gw.testharness.ISmokeTest;

public class ValueElementWithSetAndRefresh extends ValueElement {
  public ValueElementWithSetAndRefresh (ISmokeTest helper, PCFElementId id) {
    super(helper, id);
    id.setScope(PCFElementId.PCFElementScope.Paging);
  }

  public void setValue (String v) {
    // When ExtRenderUtil.isUseExt() is true the value is only set; otherwise setting it is
    // followed by a helper refresh.
    if (ExtRenderUtil.isUseExt()) {
      getHelper_internal().getValueHelper().setValue(this.getNewId(), v);
    } else {
      getHelper_internal().getValueHelper().setValue(getNewId(), v);
      getHelper_internal().refresh();
    }
  }

}
