/*
 * Declares the AddressAutoFillRangeInput schema element as a RangeInputNode variant whose one
 * change is prohibiting the optionGroupLabel attribute.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddressAutoFillRangeInputNode extends RangeInputNode {
  /**
   * prohibits the optionGroupLabel attribute
   */
  public static final XMLAttributeDeclaration<String> OPTION_GROUP_LABEL =
      PCFXMLNodeMetadataBuilder.attribute( "optionGroupLabel", String.class )
          .prohibited()
          .build();

  /**
   * Returns null, so this element carries no class-level description text.
   */
  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "AddressAutoFillRangeInput";
  }
}
