/*
 * Adds one attribute to the inherited range input schema: optionGroupLabel, a String expression
 * evaluated per option to group the options under labels, using the same symbol provider as
 * optionLabel. The two methods return the element's description and the name RangeInput.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RangeInputNode extends RangeInputBaseNode implements AbstractInputNode
{
  public static final XMLAttributeDeclaration<String> OPTION_GROUP_LABEL = PCFXMLNodeMetadataBuilder.attribute( "optionGroupLabel", String.class )
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Optional Gosu expression, if specified, the options will be displayed in groups based on its group label." +
          " Defaults to null. The element value is exposed as \"VALUE\".")
      .withSpecialSymbol(new OptionLabelSymbolProvider())
      .build();
  public static String getClassDescription()
  {
    return "An input bound to a value which is limited by a range";
  }

  public String getDefaultElementName()
  {
    return "RangeInput";
  }
}
