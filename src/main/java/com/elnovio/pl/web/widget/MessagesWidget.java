/*
 * Action widget for messages. It picks its message context from the group-scope flag and resolves
 * a posted destination id back to the web message bound to it.
 */
package com.elnovio.pl.web.widget;

import com.elnovio.pl.web.action.ActionWidget;

import java.util.Iterator;

/**
 * One-line widget for the display of messages
 */
public class MessagesWidget extends ActionWidget
{
  public MessagesWidget( MessagesWidgetConfig oMessagesWidgetConfig )
  {
    super( oMessagesWidgetConfig );
  }

  /**
   * Returns the first message to render whose destination id equals the string, and throws
   * IllegalArgumentException when none matches.
   */
  protected WebMessage getWebMessageByDestinationString( String destinationString )
  {
    Iterator itMessages = getMessageContext().getMessagesToRender();
    while( itMessages.hasNext() )
    {
      final WebMessage message = (WebMessage) itMessages.next();
      if (destinationString.equals( message.getDestinationId() ) )
      {
        return message;
      }
    }

    throw new IllegalArgumentException( "Can not found web message bound to: " + destinationString );
  }

  /**
   * Group-scope config uses the shared group context; otherwise the widget's location supplies the
   * context.
   */
  public WebMessageContext getMessageContext() {
    if ( getConfig().isGroupScope() ) {
      return WebMessageContext.Util.getGroupMessageContext();
    }
    else {
      return getLocation().getWebMessageContext();
    }
  }

  public boolean isGroupScope() {
    return getConfig().isGroupScope();
  }

  private MessagesWidgetConfig getConfig() {
    return ((MessagesWidgetConfig)getCompiledElement());
  }
}
