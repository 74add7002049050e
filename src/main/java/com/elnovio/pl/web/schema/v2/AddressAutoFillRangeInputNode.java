/*
 * Declares an address auto-fill range input that reuses RangeInputNode but marks the
 * optionGroupLabel attribute as prohibited for this element.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddressAutoFillRangeInputNode extends RangeInputNode {
  public static final XMLAttributeDeclaration<String> OPTION_GROUP_LABEL= PCFXMLNodeMetadataBuilder.attribute("optionGroupLabel", String.class)
      .prohibited()
      .build();

  /**
   * Yields null rather than a description string.
   */
  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "AddressAutoFillRangeInput";
  }

}
