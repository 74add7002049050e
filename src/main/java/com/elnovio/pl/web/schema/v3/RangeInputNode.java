package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 An input bound to a value which is limited by a range
 */
@SuppressWarnings({"ALL"})
public class RangeInputNode extends RangeInputBaseNode implements AbstractInputNode {
  /**
    Optional Gosu expression, if specified, the options will be displayed in groups based 
    on its group label. Defaults to null. The element value is exposed as "VALUE". 
    */
  public static final XMLAttributeDeclaration<String> OPTION_GROUP_LABEL = PCFXMLNodeMetadataBuilder.attribute("optionGroupLabel", String.class)
                                                               .asSubType("expression").withGosuExpressionType(String.class.getName())
                                                               .withDescription("Optional Gosu expression, if specified, the options " +
                                                                                "will be displayed in groups based on its group label. Defaults to null. " +
                                                                                "The element value is exposed as \"VALUE\".")
                                                               .withSpecialSymbol(new OptionLabelSymbolProvider())
                                                               .build();

  /**
   An input bound to a value which is limited by a range
   */
  public static String getClassDescription() {
    // Description text shown in the schema for this element.
    return "An input bound to a value which is limited by a range";
  }

  // Tag name that binds XML elements to this class.
  public String getDefaultElementName() {
    return "RangeInput";
  }
}
