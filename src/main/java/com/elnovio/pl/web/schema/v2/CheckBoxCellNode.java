/*
 * Declares the schema node for a list view cell whose checkbox is bound to a value; it supplies an
 * element name and declares no attribute fields.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class CheckBoxCellNode
  extends ValueCellTypeNode
  implements AbstractCellNode
{

  public static String getClassDescription() {
    return "A ListView cell containing a checkbox which is bound to some value, rather than being used to select rows.";
  }



  static {
    new PCFXMLNodeMetadataBuilder();

  }

  @Override
  public String getDefaultElementName() {
    return "CheckBoxCell";
  }
}
