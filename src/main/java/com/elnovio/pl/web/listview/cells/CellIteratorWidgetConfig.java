/*
 * Reports the iterator value type for a cell iterator by returning the entry type for cells, as
 * the HasIterator contract requires.
 */
package com.elnovio.pl.web.listview.cells;

import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.schema.current.HasIterator;

import gw.lang.reflect.IType;

/**
 * Configuration for a cell iterator widget.
 */
public class CellIteratorWidgetConfig extends IteratorWidgetConfig implements HasIterator
{

  public IType getIteratorValueType()
  {
    return getEntryTypeForCells();
  }
}
