package com.elnovio.pl.web.detailview.inputs;

/**
 * Configuration for a button input widget.
 */
public class ButtonInputWidgetConfig extends InputWidgetConfig {
}
