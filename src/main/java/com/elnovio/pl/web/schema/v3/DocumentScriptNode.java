/*
 * Declares the DocumentScript element as a value input that adds no attributes and gives a null
 * class description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentScriptNode extends ValueInputTypeNode implements AbstractInputNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "DocumentScript";
  }

}
