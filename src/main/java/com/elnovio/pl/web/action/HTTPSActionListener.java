package com.elnovio.pl.web.action;

/**
 * An action listener that opens the specified URL in the browser.
 * When clicked, replaces the current top-most browser window with the specified URL.
 */
public class HTTPSActionListener extends HTTPActionListener {
  public HTTPSActionListener( String urlAfterProtocol ) {
    super( urlAfterProtocol );
  }

  @Override
  protected String getScheme() {
    // Reuses the parent's script with only the scheme swapped.
    return "https";
  }
}
