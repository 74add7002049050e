/*
 * Declares the schema for a Calendar element: an optional string-typed Gosu expression named
 * context, a required calendarSource expression typed as Object, plus its element name and class
 * description.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class CalendarNode extends WidgetBaseOptionalIDNode
{
  static
  {
    // Static initializers run in textual order, so this builder is created before the attribute
    // declarations below are built; the instance itself is not kept.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> CONTEXT = PCFXMLNodeMetadataBuilder.attribute( "context", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .build();
  public static final XMLAttributeDeclaration<String> CALENDAR_SOURCE = PCFXMLNodeMetadataBuilder.attribute( "calendarSource", String.class )
    .required()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .build();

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
