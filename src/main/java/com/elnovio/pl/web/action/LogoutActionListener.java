/*
 * Action listener that logs the user out through a new LoginHelper, passing the entry point given
 * at construction; the event source and event are ignored.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.auth.LoginHelper;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class LogoutActionListener extends AbstractActionListener {

  private String _entryPoint;

  public LogoutActionListener( String entryPoint ) {
    _entryPoint = entryPoint;
  }

  /**
   * Always reports itself as immediate.
   */
  public boolean isImmediate() {
    return true;
  }

  public void onAction( SymbolProviderElement eventSource, WidgetEvent event ) {
    LoginHelper loginHelper = new LoginHelper();
    loginHelper.logout( _entryPoint );
  }

}
