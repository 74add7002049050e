package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.widget.Widget;

/**
 * A Widget that represents the Widget portion of a WizardButtonsWidgetConfig
 */
public class WizardButtonsWidget extends Widget
{

  ////////////////////
  // Constructors
  ////////////////////
  public WizardButtonsWidget( WizardButtonsWidgetConfig config )
  {
    // Binds this widget to its config; all behavior comes from the Widget base class.
    super( config );
  }

}
