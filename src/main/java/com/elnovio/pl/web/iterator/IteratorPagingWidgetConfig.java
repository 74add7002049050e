/*
 * Configures an iterator's paging control with a fixed id suffix marked as implicit, and defines
 * the suffix used for a record count element.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.action.ActionWidgetConfig;

/**
 * Configuration of the paging navigation of an iterator.
 */
public class IteratorPagingWidgetConfig
  extends ActionWidgetConfig
{
  public static final String LIST_PAGING_SUFFIX = "_ListPaging";
  public static final String LIST_PAGING_RECORD_COUNT_SUFFIX = "_RecordCount";

  public IteratorPagingWidgetConfig()
  {
    setId( LIST_PAGING_SUFFIX );
    markImplicitId();
  }
}
