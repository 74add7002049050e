/*
 * Runtime panel set widget that adds nothing to the section widget beyond marking it as a panel
 * container.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.SectionWidget;

public class PanelSetWidget extends SectionWidget implements PanelContainer {
  public PanelSetWidget( PanelSetWidgetConfig config ) {
    super( config );
  }
}
