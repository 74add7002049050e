package com.elnovio.pl.web.schema.current;

/**
 * A single vertical column in the DetailView.
 *
 */
public class InputHeaderSectionNode
    extends InputColumnTypeNode {

  /**
   * Inherits every field from InputColumnTypeNode; only the element name differs.
   */
  public String getDefaultElementName() {
    return "InputHeaderSection";
  }

}
