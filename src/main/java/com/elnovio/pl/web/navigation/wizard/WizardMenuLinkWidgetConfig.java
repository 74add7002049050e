package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.menus.MenuItemWidgetConfig;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.WidgetEvent;

/**
 * The menu link config for the menu link for a Wizard located on the left side, 
 * automatically created for each Step in the Wizard 
 */
public class WizardMenuLinkWidgetConfig extends MenuItemWidgetConfig {

  /////////////////
  // Fields
  /////////////////
  private final static WizardMenuLinkActionListener ACTION_LISTENER = new WizardMenuLinkActionListener();

  ////////////////////
  // Constructors
  ////////////////////
  public WizardMenuLinkWidgetConfig() {
    // All menu links share one stateless listener instance.
    setAction( ACTION_LISTENER );
  }

  private static class WizardMenuLinkActionListener extends AbstractActionListener {
    @Override
    public void onAction( SymbolProviderElement eventSource, WidgetEvent event ) {
      Location loc = PLDependencies.getNavigator().getCurrentFrame().getTopLocation();
      // Navigation is refused only for popups with unsaved state; the error is shown on that
      // location and the step does not change.
      if( loc.getLocationConfig().isPopup() && loc.hasUnsavedState() ) {
        // user going from Wizard popup to another step should not be allowed to because they will lose unsaved state
        loc.getWebMessageContext().addMessage( new WebMessage( null, WebMessage.Severity.ERROR, PLDisplayKeys.Java_Web_Wizard_Popup_Navigate.localize() ) );
      }
      else {
        ( ( WizardMenuLinkWidget ) eventSource ).gotoStep();
      }
    }
  }
}
