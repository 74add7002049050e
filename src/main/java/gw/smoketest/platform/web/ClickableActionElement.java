package gw.smoketest.platform.web;

import gw.lang.PublishInGosu;
import gw.testharness.ISmokeTest;

/**
 * An action element whose click leads to a location.
 */
@PublishInGosu
public class ClickableActionElement extends ActionElement {

  private final boolean _leadsToWorksheet;

  public ClickableActionElement(ISmokeTest helper, PCFElementId id) {
    this(helper, id, false);
  }

  /**
   * @param leadsToWorksheet true for an element (such as a worksheet tab) whose click shows a
   *                         worksheet; click then returns the current worksheet
   */
  public ClickableActionElement(ISmokeTest helper, PCFElementId id, boolean leadsToWorksheet) {
    super(helper, id);
    _leadsToWorksheet = leadsToWorksheet;
  }

  /**
   * Clicks the element; returns the location it leads to, or null when it leads to no location.
   */
  @Override
  public PCFLocation click() {
    if (_leadsToWorksheet) {
      // The click's own result is ignored; the worksheet is read afterwards, so this read must
      // follow the click.
      getHelper_internal().click(getNewId());
      Object worksheet = getHelper_internal().getCurrentWorksheet();
      // Anything but a PCFLocation, null included, comes back as null.
      return worksheet instanceof PCFLocation ? (PCFLocation) worksheet : null;
    }
    return clickThis(PCFLocation.class);
  }
}
