/*
 * Schema node for an element that adds stock add and remove toolbar buttons to an iterator. Its
 * eleven attribute declarations are built in one static initializer from a single metadata
 * builder. They come in matching add and remove groups (visibility, label, shortcut, confirmation
 * message and whether to show it), plus a flags attribute that only the remove side has. This
 * class declares no child elements, and getDefaultElementName supplies the element name.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class IteratorButtonsNode extends WidgetBaseOptionalIDNode  {


  /**
   * Every declaration is typed String, even where the value is a boolean expression, so visibility
   * and show-confirmation values are kept as text rather than parsed into booleans.
   */
  public static final XMLAttributeDeclaration<String> ADD_VISIBLE;
  public static final XMLAttributeDeclaration<String> ADD_LABEL;
  public static final XMLAttributeDeclaration<String> ADD_SHORTCUT;
  public static final XMLAttributeDeclaration<String> ADD_CONFIRM_MESSAGE;
  public static final XMLAttributeDeclaration<String> SHOW_ADD_CONFIRM_MESSAGE;
  public static final XMLAttributeDeclaration<String> REMOVE_VISIBLE;
  public static final XMLAttributeDeclaration<String> REMOVE_LABEL;
  public static final XMLAttributeDeclaration<String> REMOVE_SHORTCUT;
  public static final XMLAttributeDeclaration<String> REMOVE_FLAGS;
  public static final XMLAttributeDeclaration<String> REMOVE_CONFIRM_MESSAGE;
  public static final XMLAttributeDeclaration<String> SHOW_REMOVE_CONFIRM_MESSAGE;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    ADD_VISIBLE = b.attribute("addVisible", String.class).withDescription("Boolean expression specifying whether the add button is visible. By default the add button is visible when the location is in edit mode and the Iterator has \"toAdd\", \"toCreateAndAdd\" , or \"pickLocation\" defined.").build();
    ADD_LABEL = b.attribute("addLabel", String.class).withDescription("Alternative label for the add button").build();
    // The shortcut default is a single character: "A" here and "R" for remove. The description
    // gives the form "Q" or "ShiftQ", with Alt implied.
    ADD_SHORTCUT = b.attribute("addShortcut", String.class).withDefault("A").withDescription("Keyboard shortcut character for add button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
    ADD_CONFIRM_MESSAGE = b.attribute("addConfirmMessage", String.class).withDescription("Confirmation message to show before performing the add action").build();
    // The default "true" is a string because the declaration is typed String; the remove
    // counterpart declares the same default.
    SHOW_ADD_CONFIRM_MESSAGE = b.attribute("showAddConfirmMessage", String.class).withDefault("true").withDescription("Expression which determines whether or not the add confirmation message should be shown").build();
    REMOVE_VISIBLE = b.attribute("removeVisible", String.class).withDescription("Boolean expression specifying whether the remove button is visible. By default the remove button is visible when the Iterator has \"toRemove\" defined.").build();
    REMOVE_LABEL = b.attribute("removeLabel", String.class).withDescription("Alternative label for the remove button").build();
    REMOVE_SHORTCUT = b.attribute("removeShortcut", String.class).withDefault("R").withDescription("Keyboard shortcut character for remove button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
    // Only the remove side has a flags attribute, and its syntax is taken from the ToolbarButton
    // flags attribute rather than defined here.
    REMOVE_FLAGS = b.attribute("removeFlags", String.class).withDescription("The flags to determine availability of the remove button. See the ToolbarButton \"flags\" attribute for syntax. By default, the remove button is available when at least one row in the list is checked.").build();
    REMOVE_CONFIRM_MESSAGE = b.attribute("removeConfirmMessage", String.class).withDescription("Confirmation message to show before performing the remove action").build();
    SHOW_REMOVE_CONFIRM_MESSAGE = b.attribute("showRemoveConfirmMessage", String.class).withDefault("true").withDescription("Expression which determines whether or not the remove confirmation message should be shown").build();
  }

  /**
   * This is an instance method, while getClassDescription is static, so the description is
   * resolved through the class named in the call rather than by overriding.
   */
  public String getDefaultElementName() {
    return "IteratorButtons";
  }

  public static String getClassDescription() {
    return "A set of pre-included toolbar buttons for iterator control, including \"add\" and \"remove\". The \"add\" button lets the iterator to add new entries using its default behavior. If you want to override the default add behavior of the iterator, use <AddButton> element instead.";
  }
}
