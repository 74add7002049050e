/*
 * Declares the DateCriterionChoiceInput element, an input node that adds one attribute,
 * chosenOptionVisible, to those it inherits from ValueInputTypeNode. The attribute is registered
 * through a metadata builder created in the static initializer.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class DateCriterionChoiceInputNode extends ValueInputTypeNode implements AbstractInputNode {

  public static final XMLAttributeDeclaration<Boolean> CHOSEN_OPTION_VISIBLE;
  
  static {
    PCFXMLNodeMetadataBuilder<DateCriterionChoiceInputNode> builder 
      = new PCFXMLNodeMetadataBuilder<DateCriterionChoiceInputNode> ();
    
    // This is a Boolean-typed Gosu expression that is not marked basic. When the attribute is
    // absent, its default is the expression text "false".
    CHOSEN_OPTION_VISIBLE
        = builder.attribute("chosenOptionVisible", Boolean.class).asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDefault("false")
          .withDescription("Determines if the ChosenOption field will be visible")
          .<PCFXMLNodeMetadataBuilder<DateCriterionChoiceInputNode>>build();

  }
  
  public static String getClassDescription()
  {
      return "An Input specialized for DateCriteria fields";
  }

  
  public String getDefaultElementName ()
  {
    return "DateCriterionChoiceInput";
  }

  
}
