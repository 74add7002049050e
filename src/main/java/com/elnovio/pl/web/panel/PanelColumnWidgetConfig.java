package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.widget.WidgetConfig;

/**
 * ConfigElement class for {@link PanelColumnWidget}.  Instances of this class contain the compiled
 * attributes of the HTML elements.  See {@link PanelColumnWidget} for details of the HTML
 * elements, their restrictions and attributes.
 * <p>
 * This class is intended to extend {@link WidgetConfig}</p>
 */
public class PanelColumnWidgetConfig extends WidgetConfig implements PanelContainerConfig {

  /**
   * Holds CSS width text as given; it is not parsed or checked here.
   */
  private String _width;

  /**
   * Returns the width of this column in standard CSS notation, for
   * example "50%", "100%" or "80px".
   *
   * @return The width of this column.
   */
  public String getWidth() {
    return _width;
  }

  public void setWidth(String width) {
    _width = width;
  }
}
