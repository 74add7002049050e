/*
 * Declares the DateCriterionChoiceInput element, a value-bound input for DateCriteria fields with
 * two Boolean attributes that control whether its sub-fields are shown.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DateCriterionChoiceInputNode extends ValueInputTypeNode implements AbstractInputNode {
  public static final XMLAttributeDeclaration<Boolean> SEARCH_TYPE_VISIBLE;
  public static final XMLAttributeDeclaration<Boolean> CHOSEN_OPTION_VISIBLE;

  public static String getClassDescription() {
    return "An Input specialized for DateCriteria fields";
  }

  @Override
  public String getDefaultElementName() {
    return "DateCriterionChoiceInput";
  }

  static {
    new XMLNodeMetadataBuilder();

    // Both flags declare the default "false", so the SearchType and ChosenOption fields stay
    // hidden unless an element sets the corresponding attribute to true.
    SEARCH_TYPE_VISIBLE        = XMLNodeMetadataBuilder.attribute("searchTypeVisible", Boolean.class)
                                 .withDefault("false")
                                 .withDescription("Determines if the SearchType field will be visible")
                                 .build();
    CHOSEN_OPTION_VISIBLE        = XMLNodeMetadataBuilder.attribute("chosenOptionVisible", Boolean.class)
                                 .withDefault("false")
                                 .withDescription("Determines if the ChosenOption field will be visible")
                                 .build();

  }
}
