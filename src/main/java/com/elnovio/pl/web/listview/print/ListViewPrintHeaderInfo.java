/*
 * Carries a printable-columns map and a nonstandard flag, both set by the constructor and returned
 * as they are by the getters.
 */
package com.elnovio.pl.web.listview.print;

import java.util.Collections;
import java.util.Map;

/**
 * Utility class representing ListView header information.
 */
public final class ListViewPrintHeaderInfo
{
  /**
   * The constructor always replaces this empty default, even with null.
   */
  private Map      _printableColumns = Collections.EMPTY_MAP;
  private boolean  _isNonstandard = false;

  public ListViewPrintHeaderInfo( Map printableColumns, boolean isNonstandard )
  {
    _printableColumns = printableColumns;
    _isNonstandard = isNonstandard;
  }

  public Map getPrintableColumns()
  {
    return _printableColumns;
  }

  public boolean isNonstandard()
  {
    return _isNonstandard;
  }
}
