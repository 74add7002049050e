/*
 * Wraps an outline name; getName and toString both return that same string.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class OracleOutline {

  protected String _name;

  public OracleOutline(String outline) {
    _name = outline;
  }

  public String getName() {
    return _name;
  }

  public String toString() {
    return _name.toString();
  }
}
