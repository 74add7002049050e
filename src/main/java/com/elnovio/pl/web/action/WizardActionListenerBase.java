/*
 * Base for action listeners that need the wizard an event came from.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.Widget;

public abstract class WizardActionListenerBase extends AbstractActionListener {
  protected WizardActionListenerBase() {}

  /**
   * Returns the source itself when it is a wizard, or, for a widget source, its location when that
   * location is a wizard. Any other case returns null, which callers must handle.
   */
  protected Wizard getWizard(SymbolProviderElement eventSource) {
    if( eventSource instanceof Wizard) {
      return (Wizard) eventSource;
    } else if( eventSource instanceof Widget) {
      Location location = eventSource.getLocation();
      if (location instanceof Wizard) {
        return (Wizard) location;
      }
    }
    return null;
  }
}
