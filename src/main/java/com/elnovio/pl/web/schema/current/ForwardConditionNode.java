/*
 * Declares one condition and action pair inside a Forward. The condition is a Boolean Gosu
 * expression that defaults to "true". The action is a required void Gosu statement, run per the
 * description when its condition is the first one to evaluate true.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ForwardConditionNode extends AbstractPCFXMLNode {

  public static String getClassDescription() {
    return "Forwards to a location if the given condition is satisfied";
  }

  public String getDefaultElementName() {
    return "ForwardCondition";
  }
  
  static {
    new PCFXMLNodeMetadataBuilder();
    // No child lists or single child elements for ForwardConditionNode
  }
  
  /**
   * With the default "true", a ForwardCondition that omits condition always matches. Per the
   * description, if such a condition is listed first, no later condition's action ever runs.
   */
  public static final XMLAttributeDeclaration<String> CONDITION =
    PCFXMLNodeMetadataBuilder.attribute("condition", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDefault("true")
        .withDescription("A Gosu expression evaluating to a Boolean.  The first ForwardCondition which evalutes to " +
            "true has its action run")
        .build();

  /**
   * Required even though condition is optional, so every ForwardCondition has something to run.
   */
  public static final XMLAttributeDeclaration<String> ACTION =
    PCFXMLNodeMetadataBuilder.attribute("action", String.class)
        .asSubType("statement")
        .withGosuExpressionType("void")
        .required()
        .withDescription("The action that is performed when the Forward is entered, if \"condition\" evaluates to true. " +
        		"See ActionBase for details.")
        .build();

}
