/*
 * Declares the HiddenLink element, an action widget that adds no attributes and takes everything
 * from ActionBaseNode except its description and element name.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class HiddenLinkNode extends ActionBaseNode
{
  static
  {
    final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "An invisible link that can only be invoked by JavaScript or a keyboard shortcut";
  }

  public String getDefaultElementName()
  {
    return "HiddenLink";
  }
}
