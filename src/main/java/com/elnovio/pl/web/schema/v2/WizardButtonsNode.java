/*
 * Declares the schema for the WizardButtons toolbar widget, an optional-ID widget with one
 * pickValue attribute. The buttons themselves come from the containing wizard, so the node
 * declares no button attributes.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class WizardButtonsNode extends WidgetBaseOptionalIDNode {
  public static final XMLAttributeDeclaration<String> PICK_VALUE;

  static {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();

    // Typed as a Gosu expression of Object, so any value type may be returned, and it carries an
    // explicit default.
    PICK_VALUE = builder.attribute("pickValue", String.class)
        .withDefault("")
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withDescription("The value returned from this location when update is clicked")
        .build();
  }
  
  @Override
  public String getDefaultElementName() {
    return "WizardButtons";
  }

  public static String getClassDescription() {
    return "A set of pre-included toolbar buttons for Wizard control.  " +
        "Gets its set of buttons from its containing wizard";
  }
}
