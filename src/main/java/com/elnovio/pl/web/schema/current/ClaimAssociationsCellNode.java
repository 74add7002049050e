/*
 * Declares the ClaimAssociationsCell element, a value cell that adds no attributes of its own.
 */
package com.elnovio.pl.web.schema.current;

public class ClaimAssociationsCellNode extends ValueCellTypeNode implements AbstractCellNode
{
  public static String getClassDescription()
  {
    return "A ListView cell specialized for an array of ClaimInAssociations.";
  }

  @Override
  public String getDefaultElementName() {
    return "ClaimAssociationsCell";
  }
}
