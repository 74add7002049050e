/*
 * Extends the iterator entry list with the list's paging control, whose id is the parent id plus
 * _ListPaging, and adds a row count across all pages.
 */
package gw.smoketest.platform.web;

import gw.lang.PublishedName;
import gw.testharness.ISmokeTest;

public class IteratorEntriesWithPaging<E> extends IteratorEntries<E> {
  private PagingElement _lp;

  public IteratorEntriesWithPaging(ISmokeTest sHelper, PCFElementId sParentId, NewEntryCreator<E> creator) {
    super(sHelper, sParentId, creator);
    PCFElementId pagingId = getParentId().newElementId("_ListPaging");
    _lp = new PagingElement<>(getSmokeTest(), pagingId);
  }

  @PublishedName("_ListPaging")
  public PagingElement get_ListPaging() {
    return _lp;
  }

  /**
   * The method counts in two ways depending on the helper's runtime class name. For the named
   * class it jumps to the last page, adds base*(pages-1) to the last page's size, and then returns
   * to page 1. For any other helper it asks the paging element for the total, and falls back to
   * the current size when paging is hidden.
   */
  public int totalElementsInAllPages() {
    // old smoke test implementation: counts by paging to the last page
    if (getSmokeTest().getClass().getName().equals("com.elnovio.commons.smoketest.OldAbstractSmokeTestHelper")) {
      int size = size();
      if (_lp.getVisible()) {
        int base = size();
        int pages = _lp.getNumOptions();

        _lp.setValue(String.valueOf(pages));
        // For example, with 10 rows per page, 3 pages and 4 rows on the last page, the total is
        // 10*2+4 = 24.
        size = base * (pages - 1) + size();
        // The list is left on page 1 whichever page it started on.
        _lp.setValue("1");
      }
      return size;
    } else {
      int size = size();
      if (_lp.getVisible()) {
        return _lp.getNumLVElements();
      } else {
        return size;
      }
    }
  }
}
