/*
 * Empty WidgetConfig subclass, the type the tree view widget constructors take.
 */
package com.elnovio.pl.web.treeview;

import com.elnovio.pl.web.widget.WidgetConfig;

public class OldTreeViewWidgetConfig extends WidgetConfig {}
