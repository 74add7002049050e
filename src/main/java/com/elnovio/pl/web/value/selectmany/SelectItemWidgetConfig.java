/*
 * Subclass of WidgetConfig that adds no fields or behavior.
 */
package com.elnovio.pl.web.value.selectmany;

import com.elnovio.pl.web.widget.WidgetConfig;

public class SelectItemWidgetConfig extends WidgetConfig {
}
