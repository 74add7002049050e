/*
 * Config for card tabs. Every instance shares one listener as its action, and that listener
 * selects the CardTabWidget that raised the event.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class CardTabWidgetConfig extends ActionWidgetConfig
{
  private static final DetainPanelTabActionListener ACTION_LISTENER = new DetainPanelTabActionListener();

  public CardTabWidgetConfig()
  {
    setAction( ACTION_LISTENER );
  }

  private static class DetainPanelTabActionListener extends AbstractActionListener
  {
    /**
     * The cast requires that this action is raised only by a CardTabWidget.
     */
    public void onAction( SymbolProviderElement eventSource, WidgetEvent event )
    {
      ( (CardTabWidget)eventSource ).select();
    }
  }


}
