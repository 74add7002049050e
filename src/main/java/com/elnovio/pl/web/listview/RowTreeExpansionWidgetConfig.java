/*
 * Configures the expansion link. The attached action toggles expansion on the link's parent's
 * parent, which must be a RowTreeEntryWidget or the cast fails.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.LinkWidgetConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class RowTreeExpansionWidgetConfig extends LinkWidgetConfig
{
  public RowTreeExpansionWidgetConfig()
  {
    setElementClass( RowTreeExpansionWidget.class );
    setAction( new AbstractActionListener()
    {
      protected void onAction( SymbolProviderElement element, WidgetEvent widgetEvent )
      {
        ( ( RowTreeEntryWidget) element.getParent().getParent() ).toggleExpansion();
      }
    } );
  }

  /**
   * Overridden as a no-op, so this link is not checked for display info.
   */
  protected void verifyDisplayInfoConfigured( PCFVerificationContextImpl pcfverificationcontextimpl )
  {
  }
}
