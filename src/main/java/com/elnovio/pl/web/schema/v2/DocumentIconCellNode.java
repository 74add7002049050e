/*
 * Declares a value cell node named DocumentIconCell; it adds no attributes beyond its parent and
 * returns a null class description.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentIconCellNode extends ValueCellTypeNode implements AbstractCellNode
{
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName() {
    return "DocumentIconCell";
  }
}
