/*
 * A menu item that appears when a location group holding this item's location, or any group above
 * it, has an active wizard. In that case it is labelled "continue" and its action navigates to
 * that wizard's destination. One static action listener serves every instance and looks up the
 * wizard from the event source's location on each call, so no wizard is cached on the widget. The
 * action is permitted only when a wizard is found, the main frame does not already contain it, and
 * its destination can be visited.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.menus.MenuItemWidgetConfig;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class ActiveWizardMenuItemWidget
  extends MenuItemWidget
{
  /**
   * The listener keeps no state, so sharing one instance is possible. Each call resolves the
   * wizard from the event source's own location.
   */
  private static final ActionListener ACTION_LISTENER = new AbstractActionListener()
  {
    protected void onAction( SymbolProviderElement eventSource, WidgetEvent event )
    {
      Wizard wizard = getActiveWizardInGroup( eventSource.getLocation() );
      if( wizard != null )
      {
        PLDependencies.getNavigator().go( wizard.getDestination() );
      }
    }

    public boolean isPermitted( SymbolProviderElement eventSource )
    {
      Wizard wizard = getActiveWizardInGroup( eventSource.getLocation() );
      return wizard != null
             && !PLDependencies.getNavigator().getFrame( FrameId.MAIN ).containsLocation( wizard )
             && wizard.getDestination().canVisit();
    }
  };

  public boolean isUsingMenuLinkRender()
  {
    return true;
  }

  public String getLabel()
  {
    Wizard w = getWizard();
    if( w != null )
    {
      return PLDisplayKeys.Java_Web_Wizard_Continue.localize();
    }
    else
    {
      return super.getLabel();
    }
  }

  public ActiveWizardMenuItemWidget( MenuItemWidgetConfig config ) {
    super(config);
    // Installs the shared listener in place of the action the config would otherwise supply.
    setCustomAction(ACTION_LISTENER);
  }

  /**
   * Locate the active wizard of a LocationGroup containing the specified location. The search works progressively
   * up the tree from the specified location.
   *
   * @param location The location from which to search.
   * @return The first active wizard found. <code>null</code> if none is found.
   */
  private static Wizard getActiveWizardInGroup( Location location )
  {
    // The recursion stops here once the navigator yields no containing location, meaning the
    // search has passed the top of the tree.
    if( location == null )
    {
      return null;
    }

    Wizard wizard = null;

    if( location instanceof LocationGroup )
    {
      LocationGroup locationGroup = (LocationGroup) location;

      wizard = locationGroup.getActiveWizard();
    }

    // The search climbs while no wizard is found. Example: a page sits in group A, which sits in
    // group B, and only B has an active wizard; the page is not a group, A yields null, and B
    // returns its wizard.
    if( wizard == null )
    {
      wizard = getActiveWizardInGroup( PLDependencies.getNavigator().getContainingLocation( location ) );
    }

    return wizard;
  }

  /**
   * Package-private because ActiveWizardMenuItemRenderer calls it to choose the div class and
   * render the titles.
   */
  Wizard getWizard()
  {
    return getActiveWizardInGroup( getLocation() );
  }
}
