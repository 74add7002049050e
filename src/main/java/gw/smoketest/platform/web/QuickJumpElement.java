/*
 * Submits a quick-jump field and returns the page reached. The path depends on whether
 * ExtRenderUtil.isUseExt() is true.
 */
package gw.smoketest.platform.web;

import com.elnovio.pl.web.render.ext.ExtRenderUtil;

import gw.testharness.ISmokeTest;

public class QuickJumpElement extends ValueElement {
  public QuickJumpElement (ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  public PCFLocation go () {
    if (ExtRenderUtil.isUseExt()) {
      // In this mode Enter is pressed in the field itself, and the result is read back from the
      // helper's current page.
      getHelper_internal().getValueHelper().clickEnter(this.getNewId());
      return (PCFLocation) getHelper_internal().getCurrentPage();
    } else {
      // Otherwise the submit is a click on this id's "Button" child, and its result is cast to a
      // location.
      Object tmp = getHelper_internal().click(getNewId().newElementId("Button"));
      return (PCFLocation) tmp;
    }
  }
}
