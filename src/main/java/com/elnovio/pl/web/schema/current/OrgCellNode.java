/*
 * Declares the "OrgCell" schema element, a picker cell that declares no attributes or children of
 * its own beyond what PickerCellTypeNode gives it.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

@SuppressWarnings({"UnusedDeclaration"})
public class OrgCellNode extends PickerCellTypeNode implements AbstractCellNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
    // no declarations at this point
  }

  public static String getClassDescription()
  {
    return "A ListView cell specialized for an Organization.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "OrgCell";
  }
}
