/*
 * Declares the "OrgInput" schema element, a picker input that adds no attributes or children of
 * its own to PickerInputNode.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

@SuppressWarnings({"UnusedDeclaration"})
public class OrgInputNode extends PickerInputNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
    // no declarations at this point
  }

  public static String getClassDescription()
  {
    return "An Input for Organizations.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "OrgInput";
  }
}
