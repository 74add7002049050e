/*
 * Configures breadcrumb links with one shared action listener. On action it cancels changes on the
 * current location and then navigates to the crumb's location.
 */
package com.elnovio.pl.web.panel.title;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.LinkWidgetConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class BreadcrumbLinkWidgetConfig extends LinkWidgetConfig
{

  private static final BreadcrumbLinkActionListener ACTION_LISTENER = new BreadcrumbLinkActionListener();

  public BreadcrumbLinkWidgetConfig()
  {
    setAction(ACTION_LISTENER);
  }

  /**
   * Left empty, so the base check of configured display information is skipped; the widget's label
   * comes from its crumb location.
   */
  @Override
  protected void verifyDisplayInfoConfigured(PCFVerificationContextImpl context)
  {
  }

  private static class BreadcrumbLinkActionListener extends AbstractActionListener
  {
    protected BreadcrumbLinkActionListener()
    {
    }

    protected Destination innerGetDestination(SymbolProviderElement eventSource)
    {
      // Assumes the event source is a BreadcrumbLinkWidget. The destination is the crumb's
      // location, not the current one.
      return ((BreadcrumbLinkWidget) eventSource).getCrumbLocation().getDestination();
    }

    public void onAction(SymbolProviderElement eventSource, WidgetEvent event)
    {
      eventSource.getLocation().cancelChanges();
    }
  }

}
