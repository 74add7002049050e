/*
 * Declares the schema for a ReflectCondition element, which has two required Gosu expression
 * attributes: a Boolean condition and an Object result value. Both expressions receive the
 * trigger-value symbols and TRIGGER_INDEX. The condition is registered as the primary attribute
 * and is also what toString shows.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

/**
 * ReflectCondition node defines the value of a Reflect conditionally.
 *
 * ReflectCondition can only exist as sub-elements of Reflect.
 */
public class ReflectConditionNode extends AbstractPCFXMLNode {

  /**
   * Typed Boolean and given the same trigger symbols as the value. Because this node is not a
   * ReflectNode, ReflectionTriggerValuesSymbolProvider reads triggerIds from the parent Reflect,
   * so the symbol names match that parent's trigger count.
   */
  public static final XMLAttributeDeclaration<String> CONDITION = PCFXMLNodeMetadataBuilder.attribute("condition", String.class)
      .required()
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
        .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
        .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
      .withDescription("A boolean expression.  The first ReflectCondition whose \"condition\" evaluates to true is used for its \"value\".  If no ReflectConditions evaluate to true, then the reflector's value is unchanged (if you want it to revert to \"null\" you need to add a ReflectCondition at the end with condition=\"true\" value=\"null\")")
      .build();

  /**
   * Typed Object, so any result type passes checking, while the trigger symbols still carry each
   * trigger's own inferred type.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
      .required()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
      .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
      .withDescription("The value to use if the condition evaluates to true, relatively to the trigger value, which will be exposed as \"VALUE\" if there is a single trigger or as \"VALUE1\", \"VALUE2\", etc. for multiple triggers. When there are multiple triggers, the index of the active trigger will be exposed as \"TRIGGER_INDEX\", for example, when the reflection is triggered by \"VALUE1\", \"TRIGGER_INDEX\" will be 1.")
      .build();

  /**
   * Makes the condition the element's primary attribute, which is the same attribute toString
   * prefers.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(CONDITION);

  public static String getClassDescription() {
    return "Used to split the \"value\" of a Reflect element based on multiple conditions";
  }

  @Override
  public String getDefaultElementName() {
    return "ReflectCondition";
  }

  /**
   * Falls back to the superclass text when the condition attribute is absent, for example on an
   * element that has not been filled in yet.
   */
  public String toString() {
    String condition = getAttributeValue(CONDITION);
    return condition != null ? condition : super.toString();
  }
}
