package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.SectionWidgetConfig;

/**
 * The PCF config class for <code>MenuTreeWidget</code>: a shared section holding a tree view,
 * shown in a panel of the given size in pixels.
 */
public class MenuTreeWidgetConfig extends SectionWidgetConfig {
  /**
   * Both sizes are in pixels. Nothing here sets a default, so an unset size stays 0.
   */
  private int _width;
  private int _height;

  public int getWidth() {
    return _width;
  }

  public void setWidth(int width) {
    _width = width;
  }

  public int getHeight() {
    return _height;
  }

  public void setHeight(int height) {
    _height = height;
  }
}
