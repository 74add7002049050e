/*
 * A SectionWidget subclass that adds no behaviour and hands its SectionWidgetConfig straight to
 * SectionWidget.
 */
package com.elnovio.pl.web.treeview;

import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.SectionWidgetConfig;

public class TreeViewPanelWidget extends SectionWidget {

  public TreeViewPanelWidget(SectionWidgetConfig config) {
    super(config);
  }
}
