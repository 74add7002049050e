/*
 * The concrete range input: it takes the range attributes of RangeInputBaseNode and adds option
 * grouping.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RangeInputNode extends RangeInputBaseNode implements AbstractInputNode {
  /**
   * The superclass's static block runs during superclass initialization, before this field is
   * built, so no block is repeated here; symbols come from OptionLabelSymbolProvider as for
   * optionLabel.
   */
  public static final XMLAttributeDeclaration<String> OPTION_GROUP_LABEL = PCFXMLNodeMetadataBuilder
      .attribute("optionGroupLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Optional Gosu expression, if specified, the options will be displayed in groups based on its group label. Defaults to null. The element value is exposed as \"VALUE\".")
      .withSpecialSymbol(new OptionLabelSymbolProvider())
      .build();

  public static String getClassDescription() {
    return "An input bound to a value which is limited by a range";
  }

  public String getDefaultElementName() {
    return "RangeInput";
  }

}
