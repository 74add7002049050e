/*
 * Declares the DateInput element: a value input that also picks up the dateFormat and timeFormat
 * declarations from DateTimeFormatAttributes, and declares two conversion attributes as
 * prohibited.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * An Input with extra attributes for Date fields
 */
public class DateInputNode extends ValueInputTypeNode implements AbstractInputNode, DateTimeFormatAttributes
{
  // Builder instance created before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Both conversion attributes are built with prohibited(), so the schema declares that a
   * DateInput element may not carry inputConversion or outputConversion.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION =
          PCFXMLNodeMetadataBuilder.attribute("inputConversion", String.class).prohibited().build();
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION =
          PCFXMLNodeMetadataBuilder.attribute("outputConversion", String.class).prohibited().build();

  public static String getClassDescription() {
    return "An Input with extra attributes for Date fields";
  }

  @Override
  public String getDefaultElementName() {
    return "DateInput";
  }
}
