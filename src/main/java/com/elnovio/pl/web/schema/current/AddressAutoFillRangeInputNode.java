/*
 * Schema node for an address autofill range input that reuses the range input schema but marks
 * optionGroupLabel as prohibited, so that attribute is not allowed on this element.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddressAutoFillRangeInputNode
    extends RangeInputNode
{

  // Attribute optionGroupLabel
  public static final XMLAttributeDeclaration<String> OPTION_GROUP_LABEL = new PCFXMLNodeMetadataBuilder().attribute("optionGroupLabel", String.class).prohibited().build();

  public AddressAutoFillRangeInputNode() {
  }

  @Override
  public String getDefaultElementName() {
    return "AddressAutoFillRangeInput";
  }

  public static String getClassDescription() {
    return null;
  }
}
