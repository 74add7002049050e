/*
 * An AbstractPanelDefWidgetConfig subclass that declares no members of its own.
 */
package com.elnovio.pl.web.treeview;

import com.elnovio.pl.web.panel.AbstractPanelDefWidgetConfig;

public class TreeViewPanelWidgetConfig extends AbstractPanelDefWidgetConfig {}
