package com.elnovio.pl.web.detailview.inputs;

/**
 * Configuration for contact input widgets
 */
public class ContactInputWidgetConfig extends InputWidgetConfig {
}
