package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.widget.Widget;

/**
 * Common superclass of the iterator header and footer widgets; their children are the facet rows.
 */
public abstract class IteratorHeaderAndFooterWidget extends Widget
{
  protected IteratorHeaderAndFooterWidget( IteratorFacetWidgetConfig config )
  {
    super( config );
  }

  public IteratorWidget getIteratorWidget()
  {
    // Casts the parent, so this works only while the widget sits directly under an IteratorWidget.
    // Any other parent throws ClassCastException.
    return (IteratorWidget)getParent();
  }
}
