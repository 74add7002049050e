/*
 * ListView cell schema node for Organization values. It inherits everything from
 * PickerCellTypeNode and sets only the OrgCell element name and description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class OrgCellNode extends PickerCellTypeNode implements AbstractCellNode
{
  private static final PCFXMLNodeMetadataBuilder _meta = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {return "A ListView cell specialized for an Organization.";}
  @Override
  public String getDefaultElementName()  { return "OrgCell"; }
}
