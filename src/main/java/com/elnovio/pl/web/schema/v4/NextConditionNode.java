/*
 * Declares the NextCondition wizard element. It pairs a required destination step ID with a
 * required Boolean condition expression, marks the condition as the element's primary attribute,
 * and prints itself as its destination.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class NextConditionNode
  extends AbstractPCFXMLNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> DESTINATION = PCFXMLNodeMetadataBuilder.attribute("destination", String.class).
    required().
      withDescription("The ID of the step to go to").build();
  public static final XMLAttributeDeclaration<String> CONDITION = PCFXMLNodeMetadataBuilder.attribute("condition", String.class).
    asSubType("expression").
    withGosuExpressionType(Boolean.class.getName()).
    required().
      withDescription("Gosu expression that indicates if this destination should be used.  " +
                      "When clicking \"Next\" in the wizard, the screen will go to the first page for which the condition is true, " +
                      "and if all conditions are false will default to going to the next step in order.").build();
  /**
   * Refers to CONDITION, so it must be declared after CONDITION is built.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(CONDITION);

  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName()
  {
    return "NextCondition";
  }

  /**
   * Returns the destination ID when getAttributeValue yields one; otherwise returns the inherited
   * text.
   */
  @Override
  public String toString()
  {
    String destination = getAttributeValue(DESTINATION);

    return destination != null ? destination : super.toString();
  }
}
