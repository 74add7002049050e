/*
 * Declares the DocumentDetailsFileInput element as a value input with no attributes or children of
 * its own and a null class description.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentDetailsFileInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  // Builder instance created when the class is initialized
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() { return null; }

  @Override
  public String getDefaultElementName() {
    return "DocumentDetailsFileInput";
  }
}
