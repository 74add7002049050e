/*
 * Schema metadata for an input that edits date-criterion fields, adding one Boolean expression
 * attribute to ValueInputTypeNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class DateCriterionChoiceInputNode extends ValueInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Declared with Boolean as its Java type, unlike the String-typed expression attributes
   * elsewhere, yet still marked as an expression subtype with the default text "false".
   */
  public static final XMLAttributeDeclaration<Boolean> CHOSEN_OPTION_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("chosenOptionVisible", Boolean.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDefault("false")
          .withDescription("Determines if the ChosenOption field will be visible")
          .build();

  public static String getClassDescription() {
    return "An Input specialized for DateCriteria fields";
  }

  @Override
  public String getDefaultElementName() {
    return "DateCriterionChoiceInput";
  }
}
