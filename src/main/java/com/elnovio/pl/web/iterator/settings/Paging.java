/*
 * Tracks a page size and a 1-based current page, and derives page counts, the zero-based offset of
 * the current page and a localized paging label. A page size of zero or less means unpaged.
 */
package com.elnovio.pl.web.iterator.settings;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.util.ArgCheck;

public class Paging {

  private int _pageSize;
  private int _currentPage = 1;

  public Paging(int pageSize) {
    _pageSize = pageSize;
  }

  /**
   * This is ceiling division with a floor of 1. For example, 25 entries at size 10 give 2 pages
   * plus 1 for the remainder, so 3, and 0 entries still give 1.
   */
  public int getNumPages(int numEntries) {
    if (_pageSize <= 0) {
      return 1;
    }

    int pages = numEntries / _pageSize;
    if (numEntries % _pageSize != 0) {
      pages++;
    }
    if (pages < 1) {
      pages = 1;
    }
    return pages;
  }

  public boolean isPaged() {
    return _pageSize > 0;
  }

  public int getPageSize() {
    return _pageSize;
  }

  public void setPageSize(int pageSize) {
    _pageSize = pageSize;
  }

  public int getCurrentPage() {
    return _currentPage;
  }

  public int getCurrentPageStart() {
    // Gives the zero-based row offset, so page 3 at size 10 starts at 20.
    return getPageSize() * (getCurrentPage() - 1);
  }

  public void setCurrentPage(int currentPage) {
    // Only positive page numbers are accepted, which keeps the offset non-negative.
    ArgCheck.greaterThan(currentPage, 0, "currentPage");

    _currentPage = currentPage;
  }

  public String getPagingInfoAsString(int totalRows) {

    if (totalRows == 0) {
      return PLDisplayKeys.Java_ListView_TitleEmpty.localize(new String[]{""});
    }

    // For example, page 3 at size 10 with 25 rows gives a first row of 21 and a last row of
    // min(30, 25) = 25.
    int firstRow = ((_currentPage - 1) * _pageSize) + 1;
    int lastRow = firstRow + _pageSize - 1;
    lastRow = (lastRow < totalRows) ? lastRow : totalRows;
    return PLDisplayKeys.Java_ListView_Title.localize(new String[]{"", Integer.toString(firstRow), Integer.toString(lastRow), Integer.toString(totalRows)});
  }
}
