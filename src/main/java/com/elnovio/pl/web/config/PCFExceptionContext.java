/*
 * Names three processing phases; toString gives the stored lower-case label, not the constant
 * name.
 */
package com.elnovio.pl.web.config;

public enum PCFExceptionContext {
  TYPE_INFERRENCE("type inferrence/precompile"),
  COMPILATION("compilation"),
  VERIFICATION("verification");

  private String _name;

  PCFExceptionContext(String name) {
    _name = name;
  }

  public String toString() {
    return _name;
  }
}
