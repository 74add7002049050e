/*
 * Declares NextCondition, a wizard branch that pairs a required destination step ID with a
 * required Boolean condition. The condition is marked as the primary attribute, and toString
 * prints the destination so each node is identified by where it leads.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLPrimaryAttribute;

public class NextConditionNode extends AbstractPCFXMLNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> DESTINATION = PCFXMLNodeMetadataBuilder.attribute("destination", String.class)
    .asSubType("locationRef")
    .required()
    .withDescription("The ID of the step to go to")
    .build();
  /**
   * Conditions are checked in order and the first true one chooses the step. If none is true, the
   * wizard goes on to the next step in sequence.
   */
  public static final XMLAttributeDeclaration<String> CONDITION = PCFXMLNodeMetadataBuilder.attribute("condition", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .required()
    .withDescription("Gosu expression that indicates if this destination should be used.  When clicking \"Next\" in the wizard, the screen will go to the first page for which the condition is true, and if all conditions are false will default to going to the next step in order.")
    .build();
  /**
   * Makes condition, not destination, the element's primary attribute.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(CONDITION);

  public String getDefaultElementName() {
    return "NextCondition";
  }

  public static String getClassDescription() {
    return null;
  }
  
  public String toString() {
    // For example, a node with destination="Step2" prints Step2. Without a destination, it falls
    // back to the inherited string.
    String destination = getAttributeValue(DESTINATION);
    return destination != null
        ? destination
        : super.toString();
  }
}
