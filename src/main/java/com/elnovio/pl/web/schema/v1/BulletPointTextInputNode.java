package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * An Input which precedes its value with a bullet point
 */
@SuppressWarnings("UnusedDeclaration")
public class BulletPointTextInputNode extends TextInputTypeNode implements AbstractInputNode {

  public static String getClassDescription() {
    return "An Input which precedes its value with a bullet point";
  }

  @Override
  public String getDefaultElementName() {
    return "BulletPointTextInput";
  }

  static {
    // No attributes of its own; all come from TextInputTypeNode.
    new XMLNodeMetadataBuilder();
  }
}
