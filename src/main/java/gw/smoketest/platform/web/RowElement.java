/*
 * Models one row of an iterator with three child controls derived from the row id: "_ViewDetail",
 * "_Checkbox" and "_Select". The children are built once in the constructor and handed out by the
 * published getters.
 */
package gw.smoketest.platform.web;

import gw.lang.PublishedName;
import gw.testharness.ISmokeTest;

public class RowElement extends PCFElement {
  public RowElement (ISmokeTest helper, PCFElementId id) {
    super(helper, id);
    _ViewDetail = new ActionElement(getHelper_internal(),
            id.newElementId("_ViewDetail")
    );
    _entryCB = new IteratorEntryCheckboxElement(getHelper_internal(),
        id.newElementId("_Checkbox")
    );

    m_PickRowBtn = new ClickableActionElement(getHelper_internal(), id.newElementId("_Select"));

  }

  private ActionElement _ViewDetail;
  private IteratorEntryCheckboxElement _entryCB;

  @PublishedName("_Current")
  public Boolean get_Current (){
    // A row counts as current when its view-detail action is hidden or disabled.
    return !_ViewDetail.getVisible()
        || !_ViewDetail.getEnabled();
  }

  public void viewDetail () {
    // Skipping the click on the current row keeps a repeated call from acting on an action that
    // cannot be used.
    if (!get_Current()) {
      getHelper_internal().click(_ViewDetail.getNewId());
    }
  }

  @PublishedName("_Checkbox")
  public IteratorEntryCheckboxElement get_Checkbox(){
    return _entryCB;
  }

  private ClickableActionElement m_PickRowBtn;

  @PublishedName("_Select")
  public ClickableActionElement get_Select(){
    return this.m_PickRowBtn;
  }

  public PCFLocation select () {
    // Delegates to the "_Select" child's click and returns the location that click gives.
    return this.get_Select().click();
  }

}
