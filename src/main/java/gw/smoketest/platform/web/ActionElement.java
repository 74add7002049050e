package gw.smoketest.platform.web;

import gw.lang.PublishInGosu;
import gw.testharness.ISmokeTest;

/**
 * A page element a smoke test can read the text of and click.
 */
@PublishInGosu
public class ActionElement extends TestableElement {

  public ActionElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  public String getText() {
    return getHelper_internal().getDisplayText(getNewId());
  }

  /**
   * Clicks the element; returns what the click led to (such as the new location), or null.
   */
  public Object click() {
    // Returns Object so subclasses can narrow the type, as ClickableActionElement does with
    // PCFLocation.
    return getHelper_internal().click(getNewId());
  }
}
