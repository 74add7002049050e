/*
 * Declares the Calendar element, a widget with an optional ID. It requires a calendarSource
 * expression and accepts an optional context expression typed as String. Neither attribute carries
 * a description, and the class adds no child elements or field ordering of its own.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class CalendarNode extends WidgetBaseOptionalIDNode
{
  static { final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder(); }  // initializes the metadata builder before the declarations below
  
  public static final XMLAttributeDeclaration<String> CONTEXT = PCFXMLNodeMetadataBuilder.attribute( "context", String.class ).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).build();
  /**
   * The only required attribute. It uses Object as its Gosu type, so this declaration does not fix
   * the source's concrete type.
   */
  public static final XMLAttributeDeclaration<String> CALENDAR_SOURCE = PCFXMLNodeMetadataBuilder.attribute( "calendarSource", String.class ).required().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).build();

  public static String getClassDescription()
  {
    return "A Calendar with month and week views.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "Calendar";
  }

}
