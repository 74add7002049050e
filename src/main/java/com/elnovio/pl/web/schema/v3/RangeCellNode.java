/*
 * Declares the RangeCell element on top of the range-cell base and adds optionGroupLabel, an
 * expression yielding "java.lang.String" that is given an OptionLabelSymbolProvider special symbol
 * and whose result is used to group the options; no default is declared.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RangeCellNode extends RangeCellTypeNode
  implements
  AbstractCellNode
{
  // ATTRIBUTE DECLARATIONS

  public final static XMLAttributeDeclaration<String> OPTION_GROUP_LABEL = PCFXMLNodeMetadataBuilder
          .attribute("optionGroupLabel", String.class)
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription( "Optional Gosu expression, if specified, the options will be displayed in groups based on its group label. " +
                            "Defaults to null. The element value is exposed as \"VALUE\".")
          .withSpecialSymbol(new OptionLabelSymbolProvider())
          .build();

  /**
   * Static, so it is not an override; it returns fixed text.
   */
  public static String getClassDescription() {
    return "A ListView cell with extra attributes for a value field which is restricted by a value range";
  }

  @Override
  public String getDefaultElementName() {
    return "RangeCell";
  }
}
