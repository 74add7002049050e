package gw.smoketest.platform.web;

import gw.testharness.ISmokeTest;

public class IteratorEntryCheckboxElement extends CheckboxValueElement {
  public IteratorEntryCheckboxElement( ISmokeTest helper, PCFElementId id) {
    super(helper, id);
  }

  /**
   * Visible only if the checkbox is visible and either lies within a row tree row or is editable.
   */
  @Override
  public Boolean getVisible() {
    // An entry checkbox outside any RowTreeRow scope counts as visible only when it is also
    // editable.
    return super.getVisible() && (this.getNewId().getFirstScopeNode(PCFElementId.PCFElementScope.RowTreeRow) != null || this.getEditable());
  }
}
