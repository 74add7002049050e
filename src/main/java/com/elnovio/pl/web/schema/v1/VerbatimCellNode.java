/*
 * Declares the VerbatimCell element, inheriting every value cell attribute unchanged and only
 * supplying its element name and description.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class VerbatimCellNode extends ValueCellTypeNode
                       implements AbstractCellNode
{
  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "DO NOT USE this element";
  }

  @Override
  public String getDefaultElementName() {
    return "VerbatimCell";
  }

}
