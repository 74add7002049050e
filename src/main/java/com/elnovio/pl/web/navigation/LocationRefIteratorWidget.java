/*
 * Iterator widget for location references; it only constructs the IteratorWidget base from its
 * config.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;

public class LocationRefIteratorWidget
  extends IteratorWidget
{
  public LocationRefIteratorWidget( IteratorWidgetConfig config )
  {
    super( config );
  }
}
