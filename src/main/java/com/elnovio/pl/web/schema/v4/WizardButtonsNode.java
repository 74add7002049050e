/*
 * Declares the schema for the wizard's toolbar buttons, with four attributes of its own and an
 * optional ID inherited from WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class WizardButtonsNode extends WidgetBaseOptionalIDNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * An expression with Gosu type Object, so any value may be returned. Its default is set as text
   * with withDefault("").
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE = PCFXMLNodeMetadataBuilder.attribute("pickValue", String.class).withDefault("").asSubType("expression").withGosuExpressionType(Object.class.getName())
            .withDescription("The value returned from this location when update is clicked")
            .build();

  /**
   * Enum-typed with DefaultButtonType, and the default is given as the text "next".
   */
  public static final XMLAttributeDeclaration<DefaultButtonType> DEFAULT_BUTTON = PCFXMLNodeMetadataBuilder.attribute("defaultButton", DefaultButtonType.class).withDefault("next")
            .withDescription("This button is the default for the page, and will be \"clicked\" when the user presses Enter")
            .build();

  /**
   * Uses the same shortcut format as FINISH_SHORTCUT below, with Alt implied. Neither has a
   * default.
   */
  public static final XMLAttributeDeclaration<String> CANCEL_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("cancelShortcut", String.class)
            .withDescription("Cancel keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
            .build();

  public static final XMLAttributeDeclaration<String> FINISH_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("finishShortcut", String.class)
            .withDescription("Finish keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
            .build();

  public static String getClassDescription() {
    return "A set of pre-included toolbar buttons for Wizard control.  Gets its set of buttons from its containing wizard";
  }

  @Override
  public String getDefaultElementName() {
    return "WizardButtons";
  }
}
