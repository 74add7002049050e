package com.elnovio.pl.web.iterator;

/**
 * The header of an iterator: its first row holds the column headers, an optional second row the
 * column filters.
 */
public class IteratorHeaderWidget extends IteratorHeaderAndFooterWidget
{
  public IteratorHeaderWidget( IteratorHeaderWidgetConfig config )
  {
    // Holds no state of its own. The config decides how many header rows there are.
    super( config );
  }
}
