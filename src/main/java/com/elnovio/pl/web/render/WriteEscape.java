package com.elnovio.pl.web.render;

import java.io.Writer;

/**
 * Implementers write a value with special characters escaped.
 */
public interface WriteEscape {

  /**
   * Writes the value to the writer with special characters escaped.
   */
  public void writeEscaped(Writer out, String value);

}
