/*
 * Describes the schema of a ForwardCondition element, which pairs a Boolean condition expression
 * with a required void action statement. Both declarations are built through
 * PCFXMLNodeMetadataBuilder only after the static block has run. ForwardNode collects these
 * elements as an ordered child list.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ForwardConditionNode extends AbstractPCFXMLNode
{
  static {
    // instantiated for its side effects before the declarations below are built
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Because of the "true" default, a ForwardCondition that omits this attribute is treated as a
   * condition that holds.
   */
  public static final XMLAttributeDeclaration<String> CONDITION = PCFXMLNodeMetadataBuilder.attribute("condition", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true")
      .withDescription("A Gosu expression evaluating to a Boolean."
      + "  The first ForwardCondition which evalutes to true has its action run").build();

  /**
   * Marked required and typed as a void statement, so it must be present and must be a statement
   * rather than a value-producing expression.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class)
      .asSubType("statement").withGosuExpressionType("void").required()
      .withDescription("The action that is performed when the Forward is entered, if \"condition\" evaluates to true. See ActionBase for details.")
      .build();



  @Override
  public String getDefaultElementName() {
    return "ForwardCondition";
  }

  public static String getClassDescription() {
    return "Forwards to a location if the given condition is satisfied";
  }
}
