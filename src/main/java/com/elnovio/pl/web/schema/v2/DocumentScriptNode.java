/*
 * Declares a value input node named DocumentScript; it adds no attributes of its own and reports a
 * null class description.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentScriptNode extends ValueInputTypeNode implements AbstractInputNode
{
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName() {
    return "DocumentScript";
  }
}
