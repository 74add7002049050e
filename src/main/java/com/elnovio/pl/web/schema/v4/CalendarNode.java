/*
 * Declares the Calendar element's schema: an optional String-typed context expression and a
 * required calendar source expression of any Object type, under the tag name "Calendar".
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class CalendarNode extends WidgetBaseOptionalIDNode
{
  public static final XMLAttributeDeclaration<String> CONTEXT = attribute( "context", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( String.class.getName() )
    .build();
  /**
   * Required, while CONTEXT above is optional.
   */
  public static final XMLAttributeDeclaration<String> CALENDAR_SOURCE = attribute( "calendarSource", String.class )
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
