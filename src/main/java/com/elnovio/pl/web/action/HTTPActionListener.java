package com.elnovio.pl.web.action;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;

/**
 * An action listener that opens the specified URL in the browser.
 * When clicked, replaces the current top-most browser window with the specified URL.
 */
public class HTTPActionListener extends BrowserSideActionListener {
  private String _urlAfterScheme;

  public HTTPActionListener( String urlAfterScheme ) {
    _urlAfterScheme = urlAfterScheme;
  }

  @Override
  public String getJavascript( PCFElement provider ) {
    // The URL is passed through stringLiteral so it is emitted as a quoted JavaScript string.
    return "top.location = " + JavaScriptRenderUtil.stringLiteral( getScheme() + ":" + _urlAfterScheme );
  }

  /**
   * Subclasses override this to change only the scheme.
   */
  protected String getScheme() {
    return "http";
  }
}
