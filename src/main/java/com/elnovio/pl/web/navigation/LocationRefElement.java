/*
 * Wraps a LocationRefElementConfig as a PCFElement, adding no behavior of its own.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.config.PCFElement;

public class LocationRefElement extends PCFElement
{
  public LocationRefElement( LocationRefElementConfig config )
  {
    super( config );
  }
}
