/*
 * Defines a range-input element that inherits every RangeInputNode declaration except
 * "optionGroupLabel", which it forbids. Its class description is null.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddressAutoFillRangeInputNode extends RangeInputNode
{
  public static String getClassDescription()
  {
    return null;
  }

  /**
   * prohibited() means a document that sets optionGroupLabel on this element does not pass schema
   * validation.
   */
  public static final XMLAttributeDeclaration<String> OPTION_GROUP_LABEL = PCFXMLNodeMetadataBuilder.attribute( "optionGroupLabel", String.class)
    .prohibited()
    .build();

  @Override
  public String getDefaultElementName()
  {
    return "AddressAutoFillRangeInput";
  }
}
