/*
 * Configures the messages widget: it stores the group-scope flag and, at precompile, installs one
 * shared listener that invokes the web message named by an action event.
 */
package com.elnovio.pl.web.widget;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.symbol.SymbolProviderElement;

/**
 * One-line widget for the display of messages
 */
public class MessagesWidgetConfig extends ActionWidgetConfig
{
  public boolean isGroupScope() {
    return _groupScope;
  }

  public void setGroupScope( boolean groupScope ) {
    _groupScope = groupScope;
  }

  protected void onPrecompile()
  {
    super.onPrecompile();
    // Runs after the superclass precompile, so messages widgets dispatch through ACTION_LISTENER.
    setAction( ACTION_LISTENER );
  }

  private boolean _groupScope;

  /**
   * Holds no state and is shared by all instances. The event parameter is the destination id
   * produced by the renderer, and an unmatched id makes the lookup throw.
   */
  private static final ActionListener ACTION_LISTENER = new AbstractActionListener()
  {
    @Override
    public void onAction( SymbolProviderElement eventSource, WidgetEvent oEvent )
    {
      MessagesWidget oMessagesWidget = ((MessagesWidget) eventSource);
      final WebMessage webMessage = oMessagesWidget.getWebMessageByDestinationString( ( (ActionEvent) oEvent ).getParameter() );

      webMessage.invokeMessage( oEvent );
    }
  };

}
