/*
 * Declares the schema for an EditButtons element, which configures three toolbar buttons, edit,
 * update and cancel, each with a visibility expression, a label and a shortcut. It also declares
 * attributes for the value returned on update and for an update confirmation message. All of these
 * are added to the WidgetBaseOptionalIDNode parent.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A set of pre-included toolbar buttons for edit control. Includes edit, update, &amp; cancel.
 */
public class EditButtonsNode extends WidgetBaseOptionalIDNode
{
  static
  {
    // Builder instance created once before the declarations below are built
    new XMLNodeMetadataBuilder();
  }

  /**
   * Each button gets the same three attributes: a visibility string with no default, an optional
   * label, and a shortcut with a default letter.
   */
  public static final XMLAttributeDeclaration<String> EDIT_VISIBLE = XMLNodeMetadataBuilder.attribute("editVisible", String.class).withDescription("Boolean expression specifying whether the edit button is visible. By default the edit button is visible when not in edit mode.").build();
  public static final XMLAttributeDeclaration<String> EDIT_LABEL = XMLNodeMetadataBuilder.attribute("editLabel", String.class).withDescription("Alternative label for the edit button").build();
  /**
   * The defaults are the letters E, U and L for edit, update and cancel; since Alt is implied, the
   * edit default is pressed as Alt+E.
   */
  public static final XMLAttributeDeclaration<String> EDIT_SHORTCUT = XMLNodeMetadataBuilder.attribute("editShortcut", String.class).withDefault("E").withDescription("Keyboard shortcut character for edit button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
  public static final XMLAttributeDeclaration<String> UPDATE_VISIBLE = XMLNodeMetadataBuilder.attribute("updateVisible", String.class).withDescription("Boolean expression specifying whether the update button is visible. By default the update button is visible when in edit mode.").build();
  public static final XMLAttributeDeclaration<String> UPDATE_LABEL = XMLNodeMetadataBuilder.attribute("updateLabel", String.class).withDescription("Alternative label for the update button").build();
  public static final XMLAttributeDeclaration<String> UPDATE_SHORTCUT = XMLNodeMetadataBuilder.attribute("updateShortcut", String.class).withDefault("U").withDescription("Keyboard shortcut character for update button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
  public static final XMLAttributeDeclaration<String> CANCEL_VISIBLE = XMLNodeMetadataBuilder.attribute("cancelVisible", String.class).withDescription("Boolean expression specifying whether the cancel button is visible. By default the cancel button is visible when in edit mode.").build();
  public static final XMLAttributeDeclaration<String> CANCEL_LABEL = XMLNodeMetadataBuilder.attribute("cancelLabel", String.class).withDescription("Alternative label for the cancel button").build();
  public static final XMLAttributeDeclaration<String> CANCEL_SHORTCUT = XMLNodeMetadataBuilder.attribute("cancelShortcut", String.class).withDefault("L").withDescription("Keyboard shortcut character for cancel button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
  /**
   * Carries the expression subtype, so its text is expression source, not a literal value.
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE = XMLNodeMetadataBuilder.attribute("pickValue", String.class).withDefault("").asSubType("expression").withDescription("The value returned from this location when update is clicked").build();
  public static final XMLAttributeDeclaration<String> UPDATE_CONFIRM_MESSAGE = XMLNodeMetadataBuilder.attribute("updateConfirmMessage", String.class).asSubType("expression").withDescription("Confirmation message to show when update is clicked").build();
  /**
   * A String with the expression subtype rather than a Boolean, so it may hold any expression; its
   * default is the text "true", so the message is shown unless the element overrides it. It is
   * separate from updateConfirmMessage, which holds the message itself and has no default.
   */
  public static final XMLAttributeDeclaration<String> SHOW_UPDATE_CONFIRM_MESSAGE = XMLNodeMetadataBuilder.attribute("showUpdateConfirmMessage", String.class).withDefault("true").asSubType("expression").withDescription("Gosu expression which determines whether or not the confirmation message should be shown").build();

  public static String getClassDescription()
  {
    // Returned text keeps the &amp; entity exactly as the Javadoc has it.
    return "A set of pre-included toolbar buttons for edit control. Includes edit, update, &amp; cancel.";
  }
  
  public String getDefaultElementName()
  {
    return "EditButtons";
  }
}
