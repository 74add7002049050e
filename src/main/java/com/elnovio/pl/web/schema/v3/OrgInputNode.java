/*
 * Input schema node for Organizations that adds nothing to PickerInputNode beyond the OrgInput
 * element name and description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class OrgInputNode extends PickerInputNode
{
  private static final PCFXMLNodeMetadataBuilder _meta = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {return "An Input for Organizations.";}
  @Override
  public String getDefaultElementName()  { return "OrgInput"; }
}
