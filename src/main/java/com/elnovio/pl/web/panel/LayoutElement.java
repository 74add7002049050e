package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.types.LayoutType;

/**
 * PCFElement class for HTML element <code>Layout</code>.  See
 * {@link LayoutElementConfig} for details of the HTML elements, their restrictions and
 * attributes and {@link LayoutConfigElement} and {@link LayoutConfigElementConfig} for
 * details of the child element <code>LayoutConfig</code>.
 */
public class LayoutElement extends PCFElement {

  public LayoutElement(LayoutElementConfig config) {
    super(config);
  }

  /**
   * Returns the number of columns in the layout, or null if the layout doesn't have
   * a fixed number of columns.
   *
   * @return The number of columns, or null.
   */
  public Integer getColumns() {
    // A null columns expression means the layout has no fixed column count, so null is returned
    // rather than zero.
    if (getConfig().getColumns() != null) {
      // The expression is compiled as a number, so the cast holds; a fractional result is
      // truncated by intValue, for example 2.7 gives 2.
      Number value = (Number) getConfig().getColumns().invoke(this);
      return value.intValue();
    }
    return null;
  }

  /**
   * Returns the layout type.
   *
   * @return The layout type.
   */
  public LayoutType getType() {
    return getConfig().getType();
  }

  /**
   * If true, then table cells have a border.
   *
   * @return If true, then table cells have a border.
   */
  public boolean hasBorder() {
    return getConfig().isBorder();
  }

  /**
   * If true, then the generated HTML table will contain colgroup elements that
   * will cause the layout to be divided into equal column widths.
   *
   * @return true if equal column widths are to be generated.
   */
  public Boolean isEqualWidth() {
    return getConfig().isEqualWidth();
  }

  /**
   * The compiled element is always a LayoutElementConfig because that config names this class as
   * its element class.
   */
  private LayoutElementConfig getConfig() {
    return (LayoutElementConfig) getCompiledElement();
  }
}
