/*
 * Declares the schema for a ForwardCondition element, pairing a Boolean condition expression with
 * a required action statement; both are built once in a static initializer.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ForwardConditionNode extends AbstractPCFXMLNode
{
  public static final XMLAttributeDeclaration<String> CONDITION;
  public static final XMLAttributeDeclaration<String>        ACTION;

  static
  {
    PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();
    // Defaults to the text "true", so an omitted condition counts as satisfied. Because the first
    // condition that evaluates to true has its action run, an unconditioned entry placed early
    // shadows any later ones.
    CONDITION = b.attribute("condition",String.class).asSubType("expression")
                                .withGosuExpressionType(Boolean.class.getName()).withDefault("true")
                                .withDescription("A Gosu expression evaluating to a Boolean.  " +
                                    "The first ForwardCondition which evalutes to true has " +
                                    "its action run" ).
                                build();
    // A statement rather than an expression, so its Gosu type is declared as void. It is required
    // and has no default.
    ACTION = b.attribute("action",String.class).asSubType("statement")
                                .withGosuExpressionType("void").required()
                                .withDescription("The action that is performed when the Forward is entered, " +
                                                 "if \"condition\" evaluates to true. See ActionBase for details.").
                                build();
                                
  }

  static public String getClassDescription()
  {
    return "Forwards to a location if the given condition is satisfied";
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "ForwardCondition";
  }
}
