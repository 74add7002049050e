package com.elnovio.pl.web.render.ext;

/**
 * location regions for border layouts
 */
public enum  ExtRegion {
  /**
   * Names are written as region values for border layouts.
   */
  north, south, west, center, east
}
