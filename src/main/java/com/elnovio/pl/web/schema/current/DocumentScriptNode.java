/*
 * Declares the DocumentScript value input with no attributes of its own. Its static initializer
 * creates a builder that declares nothing, and its class description is null.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentScriptNode extends ValueInputTypeNode implements AbstractInputNode {

  static {
    new PCFXMLNodeMetadataBuilder<DocumentScriptNode>();
  }

  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "DocumentScript";
  }
}
