/*
 * Declares the schema node for a list-view cell that holds a bound checkbox. It takes its
 * attributes from ValueCellTypeNode and names its XML element CheckBoxCell.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class CheckBoxCellNode
  extends ValueCellTypeNode
  implements AbstractCellNode
{
  // The builder is instantiated when the class is initialized
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "A ListView cell containing a checkbox which is bound to some value, rather than being used to select rows.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "CheckBoxCell";
  }
}
