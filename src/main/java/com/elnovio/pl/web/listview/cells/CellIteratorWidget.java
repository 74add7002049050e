package com.elnovio.pl.web.listview.cells;

import com.elnovio.pl.web.iterator.IteratorWidget;

/**
 * Iterator on a row within a listView
 */
public class CellIteratorWidget extends IteratorWidget
{

  /**
   * @param iteratorWidgetConfig The configuration
   */
  public CellIteratorWidget( CellIteratorWidgetConfig iteratorWidgetConfig )
  {
    // The config is passed up unchanged; the iterator behaviour comes entirely from the base
    // widget.
    super( iteratorWidgetConfig );
  }

  // no toolbar to setup
  protected void setupToolbar()
  {
  }
}
