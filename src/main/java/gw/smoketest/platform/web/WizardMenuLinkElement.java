/*
 * Handles a wizard menu link whose full id holds container parts the helper does not address.
 * Visibility, enabling, text and clicks all use a shortened id from getShortId, and getCurrent
 * compares the id chain with the step path at the end of the current page name.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;
import gw.util.GosuStringUtil;
import gw.util.RegExpMatch;

import java.util.List;

public class WizardMenuLinkElement extends PCFElement {
  public WizardMenuLinkElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  public static PCFElementId getShortId(PCFElementId id, boolean checkLastNode) {
    // Keeps the first part, and keeps middle parts only when they end with "WizardStepGroup" or
    // are all digits. The last part is always kept unless checkLastNode applies the same filter to
    // it. Example: Wizard, Menu, SGWizardStepGroup, 2, Link with checkLastNode false shortens to
    // Wizard, SGWizardStepGroup, 2, Link. A one-part id is returned as its first part.
    List<PCFElementId> _idList = id.getIdsAsList();
    PCFElementId newId = _idList.get(0);
    for (int i = 1; i < _idList.size() - 1; i++) {
      PCFElementId pcfElementId = _idList.get(i);
      String tmpNodeId = pcfElementId.getIdPart();
      if (tmpNodeId.endsWith("WizardStepGroup") || tmpNodeId.matches("[0-9]+")) {
        newId = newId.newElementId(tmpNodeId);
      }
    }
    if (_idList.size() > 1) {
      String tmpNodeId = _idList.get(_idList.size() - 1).getIdPart();
      if (!checkLastNode || tmpNodeId.endsWith("WizardStepGroup") || tmpNodeId.matches("[0-9]+")) {
        newId = newId.newElementId(tmpNodeId);
      }
    }
    return newId;
  }


  public Boolean getVisible() {
    return this.getHelper_internal().isVisible(this.getShortId(this.getNewId(), false));
  }

  public Boolean getEnabled() {
    return !this.getHelper_internal().isDisabled(this.getShortId(this.getNewId(), false));
  }

  public String getText() {
    return this.getHelper_internal().getDisplayText(this.getShortId(this.getNewId(), false));
  }

  protected void clickSelf() {
    this.getHelper_internal().click(this.getShortId(this.getNewId(), false));
  }

  public Boolean getCurrent() {
    RegExpMatch expMatch = GosuStringUtil.match(this.getHelper_internal().getCurrentPageName(), ".+/(.+$)");
    // A page name with no "/" gives no match and so false.
    String currStepName = (expMatch != null && !expMatch.isEmpty()) ? expMatch.get(0) : null;
    if (currStepName != null) {
      PCFElementId id = this.getNewId();
      // Steps are compared from last to first against this id's part, then its parent's, and so
      // on. For example, "A:B" is current only when this id's part is B and its parent's part is
      // A.
      String[] steps = currStepName.split("\\:");
      for (int i = steps.length - 1; i >= 0; i--) {
        String step = steps[i];
        if (!id.getIdPart().equals(step))
          return false;
        id = id.getParent();
      }
      return true;
    }
    return false;
  }

  public String getCurrentScreenName() {
    String[] splitStr = this.getHelper_internal().getCurrentPageName().split("/");
    // Takes the text after the last "/", or the whole name when there is no "/".
    return splitStr[splitStr.length - 1];
  }

}
