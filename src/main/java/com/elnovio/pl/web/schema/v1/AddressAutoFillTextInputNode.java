/*
 * Declares the schema node for the AddressAutoFillTextInput element as a value input, with no
 * attribute or child declarations of its own.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class AddressAutoFillTextInputNode extends ValueInputTypeNode implements AbstractInputNode {
  public static String getClassDescription() {
    // Returns null because no description text is supplied.
    return null;
  }

    public String getDefaultElementName() {
      return "AddressAutoFillTextInput";
    }


  static {
    new XMLNodeMetadataBuilder();
  }
}
