/*
 * The concrete range cell: it inherits the range attributes of RangeCellTypeNode and adds option
 * grouping.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RangeCellNode extends RangeCellTypeNode implements AbstractCellNode {
  /**
   * No static block is needed here: the superclass is initialized first, so its builder instance
   * exists before this field is built. Uses the same symbol provider as optionLabel.
   */
  public static final XMLAttributeDeclaration<String> OPTION_GROUP_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("optionGroupLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Optional Gosu expression, if specified, the options will be displayed in groups based on its group label. Defaults to null. The element value is exposed as \"VALUE\".")
      .withSpecialSymbol(new OptionLabelSymbolProvider())
      .build();

  public static String getClassDescription() {
    return "A ListView cell with extra attributes for a value field which is restricted by a value range";
  }

  public String getDefaultElementName() {
    return "RangeCell";
  }

}
