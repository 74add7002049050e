/*
 * Drives the paging control of a list. Each accessor picks a list-view helper from the scope of
 * the parent id and passes it this element's id. The constructor marks the given id with the
 * ListPaging scope, which changes the caller's id object too.
 */
package gw.smoketest.platform.web;

import com.elnovio.commons.smoketest.IListViewHelper;

import gw.testharness.ISmokeTest;

public class PagingElement<T extends OptionElement> extends TestableElement {
  public PagingElement (ISmokeTest sHelper, PCFElementId sid) {
    super(sHelper, sid);
    sid.setScope(PCFElementId.PCFElementScope.ListPaging);
  }

  private IListViewHelper getListViewHelper() {
    PCFElementId.PCFElementScope scope = getNewId().getParent().getScope();
    // ListView and ListViewRowIterator parents share the plain list-view helper, while PanelSet
    // parents use the panel variant.
    if (PCFElementId.PCFElementScope.ListView == scope || PCFElementId.PCFElementScope.ListViewRowIterator == scope) {
      return getHelper_internal().getListViewHelper();
    } else if (PCFElementId.PCFElementScope.PanelSet == scope) {
      return getHelper_internal().getPanelListViewHelper();
    } else {
      // Any other parent scope fails every accessor below, since they all route through this
      // method.
      throw new UnsupportedOperationException("No support for ListViewHelper for the scope : " + getNewId().getParent().getScope());
    }
  }

  public String getValue () {
    return getListViewHelper().getPagingValue(getNewId());
  }

  public void setValue (String v) {
    getListViewHelper().setPagingValue (getNewId(), v);
  }

  public int getNumOptions () {
    return getListViewHelper().getNumPages(getNewId());
  }

  public Boolean getEnabled() {
    // Negates the helper's disabled flag, so a control the helper does not report as disabled
    // counts as enabled.
    return !getListViewHelper().isDisabled(getNewId());
  }

  public int getNumLVElements() {
    return getListViewHelper().getNumLVElements(getNewId());
  }
}
