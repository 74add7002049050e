package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Value input element with no attributes of its own.
 */
public class ReadOnlyDocumentScriptNode extends ValueInputTypeNode implements AbstractInputNode {
  // Instantiate the metadata builder when this class is initialized
  static {
    // Runs when this class is initialized, even though no attributes are declared here.
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    // Returns null, so this element has no class description.
    return null;
  }

  public String getDefaultElementName() {
    return "ReadOnlyDocumentScript";
  }
}
