/*
 * A button-bar widget for the standard wizard config; all behavior is inherited.
 */
package com.elnovio.pl.web.navigation.wizard;

public class StandardWizardButtonsWidget extends WizardButtonsWidget
{
  public StandardWizardButtonsWidget(WizardButtonsWidgetConfig config) {
    super( config );
  }
}
