package com.elnovio.pl.web.action;

import com.elnovio.pl.web.config.PCFElement;

/**
 * An action listener that executes the specified javascript code on action
 */
public class JavaScriptActionListener extends BrowserSideActionListener {
  private String _js;

  /**
   * The script is returned as given, with no escaping.
   */
  public JavaScriptActionListener( String js ) {
    _js = js;
  }

  @Override
  public String getJavascript(PCFElement provider) {
    return _js;
  }

}
