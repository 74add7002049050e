/*
 * Declares the "NextCondition" element, a pair of required strings giving a step ID and a Gosu
 * condition used when a wizard moves forward.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class NextConditionNode extends AbstractPCFXMLNode  {

  public static final XMLAttributeDeclaration< String > DESTINATION;
  public static final XMLAttributeDeclaration< String > CONDITION;

  static {
    new XMLNodeMetadataBuilder();
    DESTINATION = XMLNodeMetadataBuilder.attribute("destination", String.class).required().withDescription("The ID of the step to go to").build();
    // Both attributes are required; per the description, the first condition that is true picks
    // the destination, and if none is true the wizard goes to the next step in order.
    CONDITION = XMLNodeMetadataBuilder.attribute("condition", String.class).required().withDescription("Gosu expression that indicates if this destination should be used.  When clicking \"Next\" in the wizard, the screen will go to the first page for which the condition is true, and if all conditions are false will default to going to the next step in order.").build();
  }

  public static String getClassDescription() {
    return null;
  }


  @Override
  public String getDefaultElementName() {
    return "NextCondition";
  }


}
