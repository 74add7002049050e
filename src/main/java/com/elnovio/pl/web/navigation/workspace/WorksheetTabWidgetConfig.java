/*
 * Configures worksheet tab menu items with the id "wsTab" and one listener instance shared by all
 * configs. When a tab is clicked, the listener switches the navigator's workspace to that tab's
 * worksheet window, unless the tab is already active.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.menus.MenuItemWidgetConfig;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class WorksheetTabWidgetConfig extends MenuItemWidgetConfig
{
  /**
   * The listener has no fields, so one static instance serves every config.
   */
  private static final WorksheetTabActionListener ACTION_LISTENER = new WorksheetTabActionListener();
  /**
   * A convenience constructor that sets the id of the widget to wsTab and sets the action listener
   */
  public WorksheetTabWidgetConfig()
  {
    setId("wsTab");
    setAction( ACTION_LISTENER );
  }

  private static class WorksheetTabActionListener extends AbstractActionListener
  {
    public void onAction( SymbolProviderElement eventSource, WidgetEvent event )
    {
      WorksheetTabWidget tabWidget = (WorksheetTabWidget)eventSource;
      // Clicking the active tab does nothing, and switchToWorksheet throws if the window has no
      // stack.
      if ( !tabWidget.isActive() )
      {
        Workspace workspace = PLDependencies.getNavigator().getWorkspace();
        // Switching also refreshes the visible worksheets and the active worksheet's tabs.
        workspace.switchToWorksheet( tabWidget.getWorksheet().getWindow() );
      }
    }
  }
}
