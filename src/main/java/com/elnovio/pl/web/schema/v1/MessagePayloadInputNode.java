/*
 * Names the "MessagePayloadInput" element, reusing the text-area declarations of its parent and
 * adding none; its class description is null.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MessagePayloadInputNode extends TextAreaInputNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }


  @Override
  public String getDefaultElementName() {
    return "MessagePayloadInput";
  }


}
