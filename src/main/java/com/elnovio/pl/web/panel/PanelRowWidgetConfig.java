/*
 * Holds a panel row definition's column-divider and stretch flags, both false until set;
 * PanelRowWidget reads them from the compiled element.
 */
package com.elnovio.pl.web.panel;

public class PanelRowWidgetConfig extends AbstractPanelDefWidgetConfig implements PanelContainerConfig {
  private boolean _columnDivider;
  private boolean _stretch;

  public boolean hasColumnDivider() {
    return _columnDivider;
  }

  public void setColumnDivider( boolean columnDivider ) {
    _columnDivider = columnDivider;
  }

  public boolean isStretch() {
    return _stretch;
  }

  public void setStretch( boolean stretch ) {
    _stretch = stretch;
  }
}
