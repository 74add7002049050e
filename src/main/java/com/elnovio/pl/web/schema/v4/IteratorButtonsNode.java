/*
 * Declares the attribute schema for a toolbar group of add and remove buttons tied to an iterator.
 * The iterator attribute itself comes from IteratorRefAttributes. For each button this class adds
 * a visibility expression, label, keyboard shortcut, and a confirmation message with an expression
 * controlling whether it is shown. It also adds remove availability flags and a
 * hide-when-read-only switch. Every attribute is a static declaration built once at class
 * initialization.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A set of pre-included toolbar buttons for iterator control, including "add" and "remove". The "add" button
 * lets the iterator to add new entries using its default behavior. If you want to override the default add behavior
 * of the iterator, use &lt;AddButton&gt; element instead.
 *
 */
public class IteratorButtonsNode extends WidgetBaseOptionalIDNode implements IteratorRefAttributes {
  // Creates a builder instance before the declarations below are built
  static {
    // Executes before the declarations below since static initializers run in source order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * addVisible carries no withDefault value, so the fallback described in its text is not supplied
   * by this declaration.
   */
  public static final XMLAttributeDeclaration<String>
      ADD_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("addVisible", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression specifying whether the add button is visible. By default the add button is visible when the location is in edit mode and the Iterator has \"toAdd\", \"toCreateAndAdd\" , or \"pickLocation\" defined.").build();
  /**
   * Labels are String-typed expressions; left undefined, no alternative label is declared.
   */
  public static final XMLAttributeDeclaration<String>
      ADD_LABEL = PCFXMLNodeMetadataBuilder.attribute("addLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Alternative label for the add button").build();
  /**
   * Shortcuts are plain text, not expressions, and default to A here and R for remove; a value
   * such as ShiftQ adds Shift to the Alt key that the description says is implied.
   */
  public static final XMLAttributeDeclaration<String>
      ADD_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("addShortcut", String.class).withDefault("A").withDescription("Keyboard shortcut character for add button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
  public static final XMLAttributeDeclaration<String>
      ADD_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("addConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Confirmation message to show before performing the add action").build();
  /**
   * The show-confirm flags are Boolean expressions stored as String, so their default is the
   * expression text true rather than a Boolean value.
   */
  public static final XMLAttributeDeclaration<String>
      SHOW_ADD_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showAddConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("Expression which determines whether or not the add confirmation message should be shown").build();
  /**
   * removeVisible, like addVisible, has no declared default; the fallback in its description
   * depends on the iterator defining toRemove.
   */
  public static final XMLAttributeDeclaration<String>
      REMOVE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("removeVisible", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression specifying whether the remove button is visible. By default the remove button is visible when the Iterator has \"toRemove\" defined.").build();
  public static final XMLAttributeDeclaration<String>
      REMOVE_LABEL = PCFXMLNodeMetadataBuilder.attribute("removeLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Alternative label for the remove button").build();
  public static final XMLAttributeDeclaration<String>
      REMOVE_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("removeShortcut", String.class).withDefault("R").withDescription("Keyboard shortcut character for remove button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
  /**
   * removeFlags is plain text, not an expression, and follows the ToolbarButton flags syntax; no
   * default is set here.
   */
  public static final XMLAttributeDeclaration<String>
      REMOVE_FLAGS = PCFXMLNodeMetadataBuilder.attribute("removeFlags", String.class).withDescription("The flags to determine availability of the remove button. See the ToolbarButton \"flags\" attribute for syntax. By default, the remove button is available when at least one row in the list is checked.").build();
  public static final XMLAttributeDeclaration<String>
      REMOVE_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("removeConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Confirmation message to show before performing the remove action").build();
  public static final XMLAttributeDeclaration<String>
      SHOW_REMOVE_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showRemoveConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("Expression which determines whether or not the remove confirmation message should be shown").build();
  /**
   * Unlike the show-confirm flags, this is a true Boolean attribute, so its default true is a
   * literal value; by default the button group is hidden whenever the widget is not editable.
   */
  public static final XMLAttributeDeclaration<Boolean>
      HIDE_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideIfReadOnly", Boolean.class).withDescription("If true, makes the widget invisible if it is <i>not</i> editable.").withDefault("true").build();

  public static String getClassDescription() {
    return "A set of pre-included toolbar buttons for iterator control, including \"add\" and \"remove\". The \"add\" button lets the iterator to add new entries using its default behavior. If you want to override the default add behavior of the iterator, use &lt;AddButton&gt; element instead.";
  }

  @Override
  public String getDefaultElementName() {
    return "IteratorButtons";
  }

}
