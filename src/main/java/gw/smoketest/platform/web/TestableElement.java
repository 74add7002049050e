package gw.smoketest.platform.web;

import gw.lang.PublishInGosu;
import gw.testharness.ISmokeTest;

/**
 * A page element a smoke test can check for visibility and enablement.
 */
@PublishInGosu
public class TestableElement extends PCFElement {

  public TestableElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  /**
   * With PublishInGosu, getVisible and getEnabled read in Gosu as the properties Visible and
   * Enabled.
   */
  public Boolean getVisible() {
    return getHelper_internal().isVisible(getNewId());
  }

  public Boolean getEnabled() {
    return !getHelper_internal().isDisabled(getNewId());
  }
}
