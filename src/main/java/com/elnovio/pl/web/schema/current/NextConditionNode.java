/*
 * Declares the "NextCondition" element, which pairs a required destination step ID with a required
 * boolean condition expression. The condition is marked as the primary attribute. toString labels
 * a node by its destination, so nodes are readable by the step they lead to.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class NextConditionNode extends AbstractPCFXMLNode
{

  @SuppressWarnings({"UnusedDeclaration"})
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  /**
   * This is a plain String ID, not an expression.
   */
  public static final XMLAttributeDeclaration<String> DESTINATION = PCFXMLNodeMetadataBuilder.attribute("destination", String.class)
          .required()
          .withDescription( "The ID of the step to go to" ).build();

  public static final XMLAttributeDeclaration<String> CONDITION = PCFXMLNodeMetadataBuilder.attribute("condition", String.class)
          .asSubType("expression")
          .withGosuExpressionType( Boolean.class.getName() )
          .required()
          .withDescription( "Gosu expression that indicates if this destination should be used.  When clicking \"Next\" in the wizard, the screen will go to the first page for which the condition is true, and if all conditions are false will default to going to the next step in order." ).build();

  /**
   * Makes the condition attribute the element's primary attribute, built from the CONDITION
   * declaration above. That declaration must therefore be initialized first, which its earlier
   * position in the class guarantees.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(CONDITION);

  public static String getClassDescription()
  {
    return null;
  }

  @Override
  public String getDefaultElementName()
  {
    return "NextCondition";
  }

  /**
   * @return A human-readable representation of this node
   */
  @Override
  public String toString()
  {
    // getAttributeValue is typed by the declaration, so it returns a String. When it is null, the
    // supertype's text is used instead. For example, destination="Step2" gives "Step2".
    String destination = getAttributeValue(DESTINATION);
    return destination != null ? destination : super.toString();
  }
}
