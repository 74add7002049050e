/*
 * Adds no behavior of its own; printing comes entirely from the inherited abstract toolbar input
 * printer.
 */
package com.elnovio.pl.web.panel.toolbar;

public class ToolbarInputWidgetPrinter extends AbstractToolbarInputWidgetPrinter
{
}
