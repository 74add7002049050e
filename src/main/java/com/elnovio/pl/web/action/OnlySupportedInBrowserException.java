package com.elnovio.pl.web.action;

/**
 * Thrown when a given action is attempted to be accessed other than through a browser.
 */
public class OnlySupportedInBrowserException extends UnsupportedOperationException {
  public OnlySupportedInBrowserException( String string ) {
    super( string );
  }
}
