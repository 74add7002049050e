/*
 * Declares the DateInput element, a value input that picks up the shared dateFormat and timeFormat
 * attributes and marks inputConversion and outputConversion as prohibited on this element.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class DateInputNode extends ValueInputTypeNode implements AbstractInputNode, DateTimeFormatAttributes {

  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION;
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION;
  static {
    PCFXMLNodeMetadataBuilder<DateInputNode> builder = new PCFXMLNodeMetadataBuilder<DateInputNode>();
    // Both conversion attributes are declared as prohibited rather than left out, so the schema
    // names them for DateInput and disallows them. Neither declaration carries a description.
    INPUT_CONVERSION = builder.attribute("inputConversion", String.class).prohibited().build();
    OUTPUT_CONVERSION = builder.attribute("outputConversion", String.class).prohibited().build();
  }

  public static String getClassDescription() {
    return "An Input with extra attributes for Date fields";
  }

  public String getDefaultElementName ()
  {
    return "DateInput";
  }


}
