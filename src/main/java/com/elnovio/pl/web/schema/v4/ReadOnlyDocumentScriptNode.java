/*
 * Declares the ReadOnlyDocumentScript element with no attributes of its own; its class description
 * is null, while its element name is fixed.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Node representing a ReadOnlyDocumentScript Element.
 */
public class ReadOnlyDocumentScriptNode extends ValueInputTypeNode implements AbstractInputNode
{
  static { new PCFXMLNodeMetadataBuilder(); }

  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName()
  {
    return "ReadOnlyDocumentScript";
  }

}
