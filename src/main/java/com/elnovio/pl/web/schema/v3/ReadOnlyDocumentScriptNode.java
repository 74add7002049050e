package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * This node declares no attributes of its own and inherits everything from the value input type.
 */
@SuppressWarnings({"ALL"})
public class ReadOnlyDocumentScriptNode extends ValueInputTypeNode implements AbstractInputNode {
  // A builder instance is created when the class is initialized
  static {
    // Ensures builder class setup has run when this class is initialized, matching the other node
    // types.
    new PCFXMLNodeMetadataBuilder();
  }

  // A null description means this element carries no descriptive text in the schema.
  public static String getClassDescription() {
    return null;
  }

  // Tag name that binds XML elements to this class.
  public String getDefaultElementName() {
    return "ReadOnlyDocumentScript";
  }
}
