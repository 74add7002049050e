package com.elnovio.pl.web.iterator;

/**
 * The footer of an iterator: when some column has a footer, its one row holds the footer cells
 * (sums and labels).
 */
public class IteratorFooterWidget extends IteratorHeaderAndFooterWidget
{
  public IteratorFooterWidget( IteratorFooterWidgetConfig config )
  {
    // Holds no state of its own. The config decides whether the footer gets a row.
    super( config );
  }
}
