package com.elnovio.pl.web.listview;

/**
 * Implemented by widgets containing row tree entries.
 */
public interface RowTreeEntryContainer
{
  /**
   * Returns the index of the specified row tree entry widget in the context of the container.
   */
  int getEntryIndex( RowTreeEntryWidget rowTreeEntryWidget );
}
