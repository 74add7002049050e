package com.elnovio.pl.web.panel;

/**
 * Implementations report the panel's border and inline rendering flags.
 */
public interface Panel {

  /**
   * Returns true if the panel has a border drawn around it.
   *
   * @return If the panel has a border drawn around it.
   */
  public boolean hasBorder();

  /**
   * Returns true if the panel should be rendered inline.
   *
   * @return If the panel should be rendered inline.
   */
  public boolean isInline();

}
