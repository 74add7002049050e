/*
 * Declares the DateInput element as a value input with the date and time format attributes, and
 * declares inputConversion and outputConversion as prohibited so neither may appear on it.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class DateInputNode  extends ValueInputTypeNode implements AbstractInputNode, DateTimeFormatAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Each is built with prohibited() alone, with no description or expression type.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute( "inputConversion", String.class ).prohibited().build();
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = PCFXMLNodeMetadataBuilder.attribute( "outputConversion", String.class ).prohibited().build();

  public static String getClassDescription() {
    return "An Input with extra attributes for Date fields";
  }

  @Override
  public String getDefaultElementName() {
    return "DateInput";
  }
}
