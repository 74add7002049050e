/*
 * Declares ForwardCondition, the child listed by ForwardNode, which pairs a condition expression
 * with an action. Its description says the first condition that evaluates true has its action run.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ForwardConditionNode extends AbstractPCFXMLNode {

  static {
    // Runs before the two attribute constants are built. The builder object is dropped.
    new XMLNodeMetadataBuilder();
  }

  // ------------------- ATTRIBUTE DECLARATIONS ---------------------

  public static final XMLAttributeDeclaration<String> CONDITION = XMLNodeMetadataBuilder.attribute( "condition", String.class)
      .withDefault("true")
      .withDescription( "A Gosu expression evaluating to a Boolean.  The first ForwardCondition which evalutes to true has its action run" )
      .build();


  /**
   * Required, while condition may be omitted because it defaults to the text "true". An element
   * with only an action therefore still carries a condition that reads true.
   */
  public static final XMLAttributeDeclaration<String> ACTION = XMLNodeMetadataBuilder.attribute( "action", String.class )
      .required()
      .withDescription( "The action that is performed when the Forward is entered, if \"condition\" evaluates to true. See ActionBase for details." )
      .build();



  // ------------------- CLASS DESCRIPTION ---------------------

  public static String getClassDescription() {
    return "Forwards to a location if the given condition is satisfied";
  }

  // ------------------- DEFAULT ELEMENT NAME ---------------------

  @Override
  public String getDefaultElementName() {
    return "ForwardCondition";
  }
}
