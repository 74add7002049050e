/*
 * Callback that decides which child widgets a renderer includes.
 */
package com.elnovio.pl.web.render;

import com.elnovio.pl.web.widget.Widget;

public interface WidgetSelector {
    boolean includeWidget(Widget childWidget);
}
