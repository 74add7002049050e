/*
 * Declares one ReflectCondition, a child of a Reflect element that pairs a required boolean
 * condition with a required value expression, both tagged with the "expression" subtype. Per the
 * condition's description, conditions are tried in document order and the first true one supplies
 * the value.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ReflectConditionNode
    extends AbstractPCFXMLNode {
  public static final XMLAttributeDeclaration<String> CONDITION;
  public static final XMLAttributeDeclaration<String> VALUE;
  static {
    final XMLNodeMetadataBuilder<ReflectConditionNode> builder = new XMLNodeMetadataBuilder<ReflectConditionNode>();
    // With conditions A then B both true, A's value wins; if none is true the reflector keeps its
    // current value, so a trailing condition="true" value="null" is the way to force a reset to
    // null.
    CONDITION = builder.attribute("condition", String.class)
        .required()
        .asSubType("expression")
        .withDescription("A boolean expression.  The first ReflectCondition whose " +
                         "\"condition\" evaluates to true is used for its \"value\".  " +
                         "If no ReflectConditions evaluate to true, then the " +
                         "reflector's value is unchanged (if you want it to " +
                         "revert to \"null\" you need to add a ReflectCondition " +
                         "at the end with condition=\"true\" value=\"null\")")
        .build();
    VALUE = builder.attribute("value", String.class)
        .required()
        .asSubType("expression")
        .withDescription("The value to use if the condition evaluates to true.  Is run on the " +
                         "trigger's value exposed as VALUE.")
        .build();
  }

  public static String getClassDescription() {
    return "Used to split the \"value\" of a Reflect element based on multiple conditions";
  }

  @Override
  public String getDefaultElementName() {
    return "ReflectCondition";
  }
}
