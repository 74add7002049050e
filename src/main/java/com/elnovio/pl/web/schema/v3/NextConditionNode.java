/*
 * Schema node for a wizard NextCondition element that pairs a required destination step ID with a
 * required Gosu condition typed as Boolean. CONDITION is registered as the primary attribute.
 * toString prefers the destination, so a node reads as the step it targets.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class NextConditionNode extends AbstractPCFXMLNode
{
  private static final PCFXMLNodeMetadataBuilder _meta = new PCFXMLNodeMetadataBuilder();

  /**
   * Returns null, so this element carries no description text.
   */
  public static String getClassDescription() {return null;}

    // attributes
    public static final XMLAttributeDeclaration<String>                                     DESTINATION = _meta.attribute("destination", String.class).required().
                                                                                 withDescription("The ID of the step to go to").build();
    /**
     * Declared as an "expression" subtype whose Gosu result type is Boolean, and marked required.
     * For example, with three conditions evaluating false, true, true, Next goes to the second
     * one's destination; with all false it moves to the next step in order.
     */
    public static final XMLAttributeDeclaration<String>                                     CONDITION   = _meta.attribute("condition", String.class).asSubType("expression").
                                                                                                                            withGosuExpressionType(Boolean.class.getName()).required().
                                                                                 withDescription("Gosu expression that indicates if this destination should be used.  " +
                                                                                                 "When clicking \"Next\" in the wizard, the screen will go to " +
                                                                                                 "the first page for which the condition is true, and if all " +
                                                                                                 "conditions are false will default to going to the next step " +
                                                                                                 "in order.").
                                                                                 build();
    /**
     * Marks CONDITION as the primary attribute. CONDITION is declared above, so it is already
     * initialized when this line runs.
     */
    public static final XMLPrimaryAttribute                                      PRIMARY     = _meta.primaryAttribute(CONDITION);

    // methods
    @Override
    public String getDefaultElementName()  { return "NextCondition"; }

    @Override
    public String toString()
    {
      String destination = getAttributeValue(DESTINATION);
      // Falls back to the inherited representation when no destination value is present, so this
      // method does not return null from this branch.
      return destination != null ? destination : super.toString();
    }
}
