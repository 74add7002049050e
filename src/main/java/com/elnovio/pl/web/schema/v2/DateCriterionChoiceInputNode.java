/*
 * Declares the input for DateCriteria fields. It adds two Boolean expression attributes that
 * decide whether the SearchType and ChosenOption fields are visible. Both default to "false", so
 * an element that sets neither is declared with both fields not visible.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class DateCriterionChoiceInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  public static final XMLAttributeDeclaration<Boolean> SEARCH_TYPE_VISIBLE;
  public static final XMLAttributeDeclaration<Boolean> CHOSEN_OPTION_VISIBLE;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // Neither attribute is marked basic or required, unlike requireOldPassword in
    // ConfirmPasswordInputNode. Each is built from the same local builder, one after the other.
    SEARCH_TYPE_VISIBLE = builder.attribute( "searchTypeVisible", Boolean.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDefault( "false" )
      .withDescription( "Determines if the SearchType field will be visible" )
      .build();
    CHOSEN_OPTION_VISIBLE = builder.attribute( "chosenOptionVisible", Boolean.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDefault( "false" )
      .withDescription( "Determines if the ChosenOption field will be visible" )
      .build();
  }

  /**
  *
  * @hide
  *
  */
  @Override
  public String getDefaultElementName()
  {
    return "DateCriterionChoiceInput";
  }

  /**
  *
  * @hide
  *
  */
  public static String getClassDescription()
  {
    return "An Input specialized for DateCriteria fields";
  }
}
