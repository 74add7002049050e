package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetConfig;

/**
 * A widget that is rendered as a divider div between panels.
 * There is no logic here, just a marker object.
 */
public class PanelDividerWidget extends Widget {

    /**
     * Has no behaviour of its own; PanelDividerRenderer draws it.
     */
    public PanelDividerWidget(WidgetConfig config) {
        super(config);
    }
}
