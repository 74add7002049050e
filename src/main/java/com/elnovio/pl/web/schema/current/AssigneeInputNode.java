/*
 * Adds two attributes to RangeInputBaseNode for the AssigneeInput element: a required, basic
 * assignable expression of any Object type and an optional void action statement. Both are built
 * once at class initialization.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AssigneeInputNode extends RangeInputBaseNode implements AbstractInputNode
{
  static
  {
    // Executes before the attribute declarations, since static initializers run in textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  // ---- Attributes ----

  public static final XMLAttributeDeclaration<String> ASSIGNABLE = PCFXMLNodeMetadataBuilder.attribute( "assignable", String.class)
    .basic()
    .required()
    .asSubType("expression")
    .withGosuExpressionType(Object.class.getName())
    .build();

  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute( "action", String.class)
    .asSubType("statement")
    .withGosuExpressionType("void")
    .build();

  public static String getClassDescription()
  {
    return "A ContactInput specialized for Contact fields on an Assignable entity. This input has a pre-defined ContactDetails page, AddressBookPicker page, NewContact page, and NewContact menu";
  }

  public String getDefaultElementName()
  {
    return "AssigneeInput";
  }
}
