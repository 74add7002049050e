/*
 * Declares the ForwardCondition element, which pairs a condition with an action. condition is a
 * Gosu expression of type Boolean that defaults to "true". action is a required void statement.
 * ForwardNode holds a child list of these nodes.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ForwardConditionNode extends AbstractPCFXMLNode {
  public static String getClassDescription() {
    return "Forwards to a location if the given condition is satisfied";
  }

  public static final XMLAttributeDeclaration<String> CONDITION;
  public static final XMLAttributeDeclaration<String> ACTION;

  static {
    PCFXMLNodeMetadataBuilder<ForwardConditionNode> builder = new PCFXMLNodeMetadataBuilder<ForwardConditionNode>();
    // Because the default is "true", a ForwardCondition with no condition attribute gets the
    // expression "true".
    CONDITION = builder.attribute("condition", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true")
        .withDescription("A Gosu expression evaluating to a Boolean.  The first ForwardCondition which " +
                         "evalutes to true has its action run")
        .build();

    // The Gosu type "void" together with the statement subtype means the action returns no value.
    // Unlike ForwardNode's own action attribute, this one is required.
    ACTION = builder.attribute("action", String.class).asSubType("statement").withGosuExpressionType("void").required()
        .withDescription("The action that is performed when the Forward is entered, if \"condition\" " +
                         "evaluates to true. See ActionBase for details.")
        .build();
  }

  /**
   * Must match the "ForwardCondition" name that ForwardNode passes to childList.
   */
  public String getDefaultElementName() {
    return "ForwardCondition";
  }
}
