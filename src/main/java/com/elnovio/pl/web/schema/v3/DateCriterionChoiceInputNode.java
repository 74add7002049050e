/*
 * Declares an input for date criteria with two Boolean expression attributes that decide whether
 * its SearchType and ChosenOption fields are shown.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class DateCriterionChoiceInputNode  extends ValueInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Both flags default to the string "false", so the two fields stay hidden unless an expression
   * says otherwise; neither is marked basic.
   */
  public static final XMLAttributeDeclaration<Boolean> SEARCH_TYPE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "searchTypeVisible", Boolean.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDefault( "false" )
      .withDescription("Determines if the SearchType field will be visible")
      .build();
  public static final XMLAttributeDeclaration<Boolean> CHOSEN_OPTION_VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "chosenOptionVisible", Boolean.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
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
