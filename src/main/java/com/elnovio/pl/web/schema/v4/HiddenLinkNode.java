package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Has no attributes or children beyond ActionBaseNode; only the element name and description
 * differ.
 */
public class HiddenLinkNode extends ActionBaseNode {

  static {
    // instantiated for its side effects when the class is initialized
    new PCFXMLNodeMetadataBuilder();
  }

  @Override
  public String getDefaultElementName() {
    return "HiddenLink";
  }

  public static String getClassDescription() {
    return "An invisible link that can only be invoked by JavaScript or a keyboard shortcut";
  }
}
