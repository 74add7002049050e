/*
 * Schema for one branch of a Reflect element: a pair of Gosu expressions, condition and value.
 * Conditions are tried in order, and the first true one supplies the value. Both expressions get
 * the same symbols, the trigger values from ReflectionTriggerValuesSymbolProvider and
 * TRIGGER_INDEX as a primitive int. If no condition is true, the reflector keeps its value. A last
 * branch with condition "true" therefore acts as the fallback.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ReflectConditionNode extends AbstractPCFXMLNode {
  @Override
  public String getDefaultElementName() {
    return "ReflectCondition";
  }

  public static String getClassDescription() {
    return "Used to split the \"value\" of a Reflect element based on multiple conditions";
  }

  /**
   * Must type-check as Boolean. The order of the ReflectCondition children matters because
   * evaluation stops at the first true condition.
   */
  public static final XMLAttributeDeclaration<String> CONDITION = 
        PCFXMLNodeMetadataBuilder.attribute(
          "condition",
          String.class)
        .required()
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
        .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
        .withDescription("A boolean expression.  The first ReflectCondition whose \"condition\" evaluates to true is used for its \"value\".  If no ReflectConditions evaluate to true, then the reflector's value is unchanged (if you want it to revert to \"null\" you need to add a ReflectCondition at the end with condition=\"true\" value=\"null\")")
        .build();

  /**
   * Typed as Object, so any result is accepted. For example, with triggers VALUE1 and VALUE2, a
   * change to VALUE2 makes TRIGGER_INDEX 2, and the expression can branch on it.
   */
  public static final XMLAttributeDeclaration<String> VALUE = 
        PCFXMLNodeMetadataBuilder.attribute(
          "value",
          String.class)
        .required()
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
        .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
        .withDescription("The value to use if the condition evaluates to true, relatively to the trigger value, which will be exposed as \"VALUE\" if there is a single trigger or as \"VALUE1\", \"VALUE2\", etc. for multiple triggers. When there are multiple triggers, the index of the active trigger will be exposed as \"TRIGGER_INDEX\", for example, when the reflection is triggered by \"VALUE1\", \"TRIGGER_INDEX\" will be 1.")
        .build();

  /**
   * condition is the primary attribute, so toString shows the condition text, or the superclass
   * text when it is unset.
   */
  public static final XMLPrimaryAttribute PRIMARY = 
          PCFXMLNodeMetadataBuilder.primaryAttribute(CONDITION);

  @Override
  public String toString() {
    String name = getAttributeValue(CONDITION);
    return name != null ? name : super.toString();
  }

}
