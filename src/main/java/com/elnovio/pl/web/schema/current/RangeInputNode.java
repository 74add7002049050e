/*
 * A concrete range input element. It inherits every attribute of RangeInputBaseNode and adds
 * optionGroupLabel, a per-option String expression. VALUE inside optionGroupLabel comes from
 * OptionLabelSymbolProvider, the same provider that optionLabel uses.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RangeInputNode extends RangeInputBaseNode implements AbstractInputNode {

  @Override
  public String getDefaultElementName() {
    return "RangeInput";
  }

  public static String getClassDescription() {
    return "An input bound to a value which is limited by a range";
  }

  /**
   * Typed as String. The description gives null as its default, which means no grouping.
   */
  public static final XMLAttributeDeclaration<String> OPTION_GROUP_LABEL = 
        PCFXMLNodeMetadataBuilder.attribute(
          "optionGroupLabel",
          String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("Optional Gosu expression, if specified, the options will be displayed in groups based on its group label. Defaults to null. The element value is exposed as \"VALUE\".")
        .withSpecialSymbol(new OptionLabelSymbolProvider())
        .build();

}
