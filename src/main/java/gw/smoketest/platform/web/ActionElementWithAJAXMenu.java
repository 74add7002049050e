/*
 * Gives an action element the ability to open its menu by passing its hierarchical id to the
 * helper's value helper.
 */
package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class ActionElementWithAJAXMenu extends ActionElement {

  public ActionElementWithAJAXMenu( ISmokeTest helper, PCFElementId id ) {
    super( helper, id );
  }

  public void openMenu() {
    getHelper_internal().getValueHelper().openMenu(getNewId());
  }
}
