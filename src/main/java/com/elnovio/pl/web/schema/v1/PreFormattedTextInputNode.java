/*
 * Declares a PreFormattedTextInput element that adds no attributes or children of its own; its
 * schema comes from ValueInputTypeNode, and it supplies only an element name and a description.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * An input which renders as preformatted monospaced text
 */
public class PreFormattedTextInputNode
    extends ValueInputTypeNode
    implements AbstractInputNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "An input which renders as preformatted monospaced text";
  }

  public String getDefaultElementName() {
    return "PreFormattedTextInput";
  }
}
