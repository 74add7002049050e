/*
 * Configures the up link with one shared action listener. On click, the listener recomputes the
 * parent destination through the widget, carries drill-down settings over to it and navigates
 * there. Display-info verification is switched off for this config.
 */
package com.elnovio.pl.web.panel.title;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.LinkWidgetConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.DrilldownContext;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class UpLinkButtonWidgetConfig extends LinkWidgetConfig
{
  public static final String UP_LINK_BUTTON_ID_SUFFIX = "_UpLink";
  public static final String UP_SHORTCUT = "AltUp";
  /**
   * Shared by every config instance; the listener class has no fields, so it holds no per-button
   * state.
   */
  private static final UpLinkButtonActionListener ACTION_LISTENER = new UpLinkButtonActionListener();

  public UpLinkButtonWidgetConfig()
  {
    setAction( ACTION_LISTENER );
  }

  /**
   * The empty body skips the display-info check of the superclass chain.
   */
  @Override
  protected void verifyDisplayInfoConfigured( PCFVerificationContextImpl context )
  {
    /* Intentional no-op overriding up the chain. */
  }

  private static class UpLinkButtonActionListener extends AbstractActionListener
  {
    protected UpLinkButtonActionListener()
    {
    }

    @Override
    public void onAction( SymbolProviderElement eventSource, WidgetEvent event )
    {
      Location currentLocation = eventSource.getLocation();
      // The cast requires the event source to be an UpLinkButtonWidget; any other source throws
      // ClassCastException.
      Destination parentDestination = ((UpLinkButtonWidget) eventSource).getParentDestination( currentLocation );
      DrilldownContext drilldownContext = currentLocation.getDrilldownContext();
      if( drilldownContext != null )
      {
        // Settings are restored before go() so the target destination already carries them when
        // visited.
        drilldownContext.restoreSettingsToDestination( parentDestination );
      }
      parentDestination.go();
    }
  }
}
