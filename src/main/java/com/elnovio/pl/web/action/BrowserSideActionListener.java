/*
 * Base for action listeners that run only in the browser: subclasses supply JavaScript for an
 * element, and any server-side onAction call throws OnlySupportedInBrowserException naming the
 * concrete class.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.pl.util.ClassUtil;

public abstract class BrowserSideActionListener extends AbstractActionListener
{
  protected BrowserSideActionListener()
  {
  }

  public abstract String getJavascript( PCFElement elem );

  public void onAction( SymbolProviderElement widgetSource, WidgetEvent event )
  {
    throw new OnlySupportedInBrowserException( "Cannot invoke ActionListeners of type " +
                                                "\"" + ClassUtil.getClassNameNoPackage( this.getClass() ) + "\" on the server side" );
  }

}
