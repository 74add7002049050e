package gw.smoketest.platform.web;

import gw.lang.PublishInGosu;
import gw.testharness.ISmokeTest;

/**
 * A checkbox input; its value is "true" or "false".
 */
@PublishInGosu
public class CheckboxValueElement extends ValueElement {

  /**
   * Adds nothing to ValueElement; the type marks the element as a checkbox.
   */
  public CheckboxValueElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }
}
