package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

/**
 * A set of pre-included toolbar buttons for Wizard control.  Gets its set of buttons from its containing wizard
 */
public class WizardButtonsNode extends WidgetBaseOptionalIDNode {

  // Instantiated before the declarations below are built
  static {
    // This must run before the declarations below.
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A set of pre-included toolbar buttons for Wizard control.  Gets its set of buttons from its containing wizard";
  }
  /**
   * The value returned from this location when "update" is clicked
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE = attribute("pickValue", String.class).withDefault("").asSubType("expression").withGosuExpressionType(Object.class.getName())
  .withDescription("The value returned from this location when update is clicked").build();
  /**
   * This button is the default for the page, and will be "clicked" when the user presses Enter
   */
  public static final XMLAttributeDeclaration<DefaultButtonType> DEFAULT_BUTTON = attribute("defaultButton", DefaultButtonType.class).withDefault("next")
  .withDescription("This button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
  /**
   * This follows the same shortcut format as finishShortcut, and the Alt key is always implied.
   */
  public static final XMLAttributeDeclaration<String> CANCEL_SHORTCUT = attribute("cancelShortcut", String.class)
  .withDescription("Cancel keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
  /**
   * Finish keyboard shortcut character in the form of "Q" or "ShiftQ"; the "Alt" key is implicit
   */
  public static final XMLAttributeDeclaration<String> FINISH_SHORTCUT = attribute("finishShortcut", String.class)
  .withDescription("Finish keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();

  @Override
  public String getDefaultElementName() {
    return "WizardButtons";
  }

}
