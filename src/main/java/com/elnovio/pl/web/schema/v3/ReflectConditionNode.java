package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

/**
 Used to split the "value" of a Reflect element based on multiple conditions
 */
@SuppressWarnings({"ALL"})
public class ReflectConditionNode extends AbstractPCFXMLNode {
  // A builder instance is created before the attribute declarations below are built
  static {
    // Constructing a builder first runs its class setup before the attribute declarations below
    // use its static methods.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
        A boolean expression.  The first ReflectCondition whose "condition" evaluates to true
        is used for its "value".  If no ReflectConditions evaluate to true, then the reflector's value
        is unchanged (if you want it to revert to "null" you need to add a ReflectCondition at the end
        with condition="true" value="null")
        */
  public static final XMLAttributeDeclaration<String> CONDITION = PCFXMLNodeMetadataBuilder.attribute("condition", String.class).required()
                                                             .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
                                                             .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
                                                             .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
                                                             .withDescription("A boolean expression.  The first ReflectCondition whose " +
                                                                              "\"condition\" evaluates to true is used for its \"value\".  " +
                                                                              "If no ReflectConditions evaluate to true, then the reflector's value " +
                                                                              "is unchanged (if you want it to revert to \"null\" you need to " +
                                                                              "add a ReflectCondition at the end with condition=\"true\" value=\"null\")")
                                                             .build();

  /**
   * The value to use if the condition evaluates to true, relatively to the trigger value,
   * which will be exposed as "VALUE" if there is a single trigger or as "VALUE1", "VALUE2", etc. for multiple
   * triggers. When there are multiple triggers, the index of the active trigger will be exposed as "TRIGGER_INDEX", for example, when
   * the reflection is triggered by "VALUE1", "TRIGGER_INDEX" will be 1.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).required()
                                                            .asSubType("expression").withGosuExpressionType(Object.class.getName())
                                                            .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
                                                            .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
                                                            .withDescription("The value to use if the condition evaluates to true, " +
                                                                             "relatively to the trigger value, which will be exposed as \"VALUE\" " +
                                                                             "if there is a single trigger or as \"VALUE1\", \"VALUE2\", etc. " +
                                                                             "for multiple triggers. When there are multiple triggers, " +
                                                                             "the index of the active trigger will be exposed as \"TRIGGER_INDEX\", " +
                                                                             "for example, when the reflection is triggered by \"VALUE1\", \"TRIGGER_INDEX\" will be 1.")
                                                            .build();

  // The condition is the primary attribute, so it is the attribute used to identify this element.
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(CONDITION);

  /**
    Used to split the "value" of a Reflect element based on multiple conditions
  */
  public static String getClassDescription() {
    // Schema description text; it mirrors the class Javadoc.
    return "Used to split the \"value\" of a Reflect element based on multiple conditions";
  }

  // Tag name matched by the ReflectCondition child list declared on the Reflect node.
  public String getDefaultElementName() {
    return "ReflectCondition";
  }

  // Shows the condition expression when one is set; otherwise falls back to the inherited
  // representation, for example when the required attribute is missing.
  public String toString() {
    String condition = getAttributeValue(CONDITION);
    if (condition != null) {
      return condition;
    } else {
      return super.toString();
    }
  }
}
