/*
 * Configures the unsaved work tab bar link with its label, its style class and one shared action
 * listener. When the listener fires, it asks the widget to navigate to the unsaved entry named by
 * the event parameter.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class TabBarUnsavedWorkWidgetConfig extends TabBarLinkWidgetConfig
{
  private static final ActionListener ACTION_LISTENER = new AbstractActionListener() {
    // Casts the event source to the unsaved work widget and the event to an ActionEvent, then
    // passes the event parameter, an entry key, to gotoUnsavedWorkEntry.
    protected void onAction(SymbolProviderElement eventSource, WidgetEvent event)
    {
      ((TabBarUnsavedWorkWidget) eventSource).gotoUnsavedWorkEntry(((ActionEvent) event).getParameter());
    }

    public boolean isPermitted(SymbolProviderElement eventSource)
    {
      // The action is permitted only while the navigator reports unsaved work in the session.
      return PLDependencies.getNavigator().hasUnsavedWorkInSession();
    }

    public boolean isImmediate()
    {
      return true;
    }
  };

  public TabBarUnsavedWorkWidgetConfig()
  {
    setLabel(PLDisplayKeys.Java_UnsavedWork);
    setAction(ACTION_LISTENER);
    setStyleClass("unsavedwork");
  }

  public boolean isInMenu()
  {
    return false;
  }

}
