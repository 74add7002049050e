/*
 * Empty subclass of SectionWidgetConfig that adds no fields or behavior of its own.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.SectionWidgetConfig;

public class AbstractPanelDefWidgetConfig extends SectionWidgetConfig
{
}
