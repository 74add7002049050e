package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.widget.WidgetConfig;

/**
 * A WidgetConfig that represents the panel that contains the Wizard's Next and Prev buttons
 */
public abstract class WizardButtonsWidgetConfig extends WidgetConfig
{

}
