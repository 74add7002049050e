/*
 * Gives InputColumnTypeNode a concrete InputColumn element name and otherwise inherits everything.
 */
package com.elnovio.pl.web.schema.v4;

public class InputColumnNode extends InputColumnTypeNode {
  @Override
  public String getDefaultElementName() {
    return "InputColumn";
  }
}
