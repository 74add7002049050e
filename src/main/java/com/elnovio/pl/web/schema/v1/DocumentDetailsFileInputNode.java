/*
 * Declares a DocumentDetailsFileInput element that adds nothing to its ValueInputTypeNode parent
 * and returns null as its class description.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DocumentDetailsFileInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return null;
  }
  
  public String getDefaultElementName()
  {
    return "DocumentDetailsFileInput";
  }
}
