/*
 * Declares a ReflectCondition child of a Reflect element: a required boolean condition and a
 * required value expression. Both can use the trigger value symbols from
 * ReflectionTriggerValuesSymbolProvider and an int TRIGGER_INDEX. The value description is built
 * from ReflectNode.TRIGGER_VALUE_DESC, so both classes describe the trigger symbols with the same
 * text. toString shows the condition text.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

/**
 * This node represents a ReflectCondition element in a PCF File
 *
 * This node has the attribute(s) of the PCF element.
 */
public class ReflectConditionNode extends AbstractPCFXMLNode
{
  static { new PCFXMLNodeMetadataBuilder(); }

  /**
   * The condition gets the same special symbols as the value attribute below, so both can refer to
   * the trigger that fired and to its index.
   */
  public static final XMLAttributeDeclaration<String> CONDITION = PCFXMLNodeMetadataBuilder.attribute( "condition", String.class )
        .required()
        .asSubType( "expression" )
        .withGosuExpressionType( Boolean.class.getName() )
        .withSpecialSymbol( new ReflectionTriggerValuesSymbolProvider() )
        .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
        .withDescription( "A boolean expression.  The first ReflectCondition whose \"condition\" evaluates to true is used for its \"value\".  "
            + "If no ReflectConditions evaluate to true, then the reflector's value is unchanged (if you want it to revert to \"null\" you need to add a ReflectCondition at the end with condition=\"true\" value=\"null\")")
        .build();
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class )
              .required()
              .asSubType( "expression" )
              .withGosuExpressionType( Object.class.getName() )
              .withSpecialSymbol( new ReflectionTriggerValuesSymbolProvider() )
              .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
              .withDescription( "The value to use if the condition evaluates to true, " +
                  ReflectNode.TRIGGER_VALUE_DESC )
        .build();
  /**
   * condition is the primary attribute; toString below reads the same attribute and falls back to
   * the inherited text when it is missing.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(CONDITION);

  public static String getClassDescription()
  {
    return "Used to split the \"value\" of a Reflect element based on multiple conditions";
  }

  public String getDefaultElementName()
  {
    return "ReflectCondition";
  }

  public String toString() {
    String condition = getAttributeValue(CONDITION);
    return  condition != null ? condition : super.toString();
  }
}
