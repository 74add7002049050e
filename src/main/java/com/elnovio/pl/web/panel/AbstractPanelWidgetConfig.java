/*
 * Empty WidgetConfig subclass; AbstractSectionRefWidget's constructor takes it as its config type.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.widget.WidgetConfig;

public class AbstractPanelWidgetConfig extends WidgetConfig
{
}
