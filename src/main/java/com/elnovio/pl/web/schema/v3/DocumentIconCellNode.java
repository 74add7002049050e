/*
 * Declares the DocumentIconCell element as a value cell that adds no attributes and returns a null
 * class description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class DocumentIconCellNode extends ValueCellTypeNode implements AbstractCellNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "DocumentIconCell";
  }

}
