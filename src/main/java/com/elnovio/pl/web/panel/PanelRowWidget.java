/*
 * Runtime panel row widget that reads its column-divider and stretch flags from its compiled
 * element, which the casts require to be a PanelRowWidgetConfig.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.SectionWidget;

public class PanelRowWidget extends SectionWidget implements PanelContainer {
  public PanelRowWidget( PanelRowWidgetConfig config ) {
    super( config );
  }

  public boolean hasColumnDivider() {
    return ( (PanelRowWidgetConfig) getCompiledElement() ).hasColumnDivider();
  }

  public boolean isStretch() {
    return ( (PanelRowWidgetConfig) getCompiledElement() ).isStretch();
  }
}
