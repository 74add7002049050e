/*
 * Declares the HiddenInput element, which adds no attributes of its own and takes its value
 * handling from ValueInputTypeNode; only its description and default element name are its own.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class HiddenInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  static
  {
    final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "An input which is present client-side but never displayed to nor editable by the user.  "
        + "Consider using a Variable instead if the value doesn't need to be present on the client.";
  }

  public String getDefaultElementName()
  {
    return "HiddenInput";
  }
}
