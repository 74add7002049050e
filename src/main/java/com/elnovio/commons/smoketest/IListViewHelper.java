/*
 * Declares list-view queries keyed by PCF element ids: reading and setting paging values, and
 * counting pages and elements.
 */
package com.elnovio.commons.smoketest;

import gw.smoketest.platform.web.PCFElementId;

public interface IListViewHelper {
  String getPagingValue(PCFElementId id);

  void setPagingValue(PCFElementId id, String pagingValue);

  int getNumPages(PCFElementId id) ;

  boolean isDisabled(PCFElementId id);

  int getNumLVElements(PCFElementId lv);
}
