package com.elnovio.pl.web.render.ext;

/**
 * ExtJS layout types used for rendering.
 */
public enum ExtLayout {
  /**
   * Names are sent to the client as layout names.
   */
  border,
  anchor,
  table,
  form
}
