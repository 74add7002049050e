/*
 * Tab bar of a worksheet. Tabs are created on demand with ids "wsTab_" plus the index and cached.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

import java.util.HashMap;
import java.util.Map;

public class WorksheetTabBarElement extends PCFElement {

  public WorksheetTabBarElement(ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  private Map<Integer, ClickableActionElement> _tabMap = new HashMap<Integer, ClickableActionElement>();

  public ClickableActionElement tab(int i) {
    if (i < 0) {
      return null;
    }
    ClickableActionElement tmpValue = _tabMap.get(i);
    if (tmpValue == null) {
      // The extra true argument is passed straight to the ClickableActionElement constructor.
      tmpValue = new ClickableActionElement(getHelper_internal(), getNewId().newElementId("wsTab_" + i), true);
      _tabMap.put(i, tmpValue);
    }
    return tmpValue;
  }

  public int getNumTabs() {
    int i = 0;
    // Counts consecutive visible tabs from 0, e.g. tabs 0 to 2 visible and tab 3 not gives 3. Each
    // probe also caches a tab element, including the first invisible one.
    while (tab(i).getVisible()) {
      i++;
    }
    return i;
  }
}
