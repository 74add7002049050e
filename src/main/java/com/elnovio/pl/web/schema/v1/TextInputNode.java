/*
 * Concrete TextInput element that adds no attributes, inheriting them from TextInputTypeNode, and
 * supplies only its description and element name.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TextInputNode extends TextInputTypeNode implements AbstractInputNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An Input with extra attributes for text fields";
  }

  public String getDefaultElementName() {
    return "TextInput";
  }
}
