/*
 * Declares the schema of an IteratorButtons widget, which holds add and remove toolbar buttons for
 * an enclosing iterator. Each button gets a parallel set of attributes: a visibility expression, a
 * label expression, a shortcut character, a confirmation message and a Boolean expression that
 * toggles that message. The remove button also takes a plain flags string. A Boolean
 * hideIfReadOnly, defaulting to true, applies to the whole widget. Only the static declarations,
 * the element name and the description are defined here; the rest is inherited from
 * WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class IteratorButtonsNode extends WidgetBaseOptionalIDNode {
  /**
   * Marked basic and given no withDefault, so an unset value is simply absent from the node.
   * REMOVE_VISIBLE below mirrors this shape.
   */
  public static final XMLAttributeDeclaration<String> ADD_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("addVisible", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
      withDescription("Boolean expression specifying whether the add button is visible. By default the add button is visible when the location is in edit mode and the Iterator has \"toAdd\", \"toCreateAndAdd\" , or \"pickLocation\" defined.").
      build();

  public static final XMLAttributeDeclaration<String> ADD_LABEL = PCFXMLNodeMetadataBuilder.attribute("addLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).
      withDescription("Alternative label for the add button").
      build();

  /**
   * The default is the single character "A". No character mask is declared, unlike IntervalNode's
   * rgb, so the "Q"/"ShiftQ" form is documented but not enforced by this declaration.
   */
  public static final XMLAttributeDeclaration<String> ADD_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("addShortcut", String.class).withDefault("A").
      withDescription("Keyboard shortcut character for add button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").
      build();

  public static final XMLAttributeDeclaration<String> ADD_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("addConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).
      withDescription("Confirmation message to show before performing the add action").
      build();

  /**
   * Its default is the expression text "true", not a Boolean value, because the attribute's value
   * type is String holding Gosu source. SHOW_REMOVE_CONFIRM_MESSAGE works the same way.
   */
  public static final XMLAttributeDeclaration<String> SHOW_ADD_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showAddConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").
          withDescription("Expression which determines whether or not the add confirmation message should be shown").
          build();

  public static final XMLAttributeDeclaration<String> REMOVE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("removeVisible", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
      withDescription("Boolean expression specifying whether the remove button is visible. By default the remove button is visible when the Iterator has \"toRemove\" defined.").
      build();

  public static final XMLAttributeDeclaration<String> REMOVE_LABEL = PCFXMLNodeMetadataBuilder.attribute("removeLabel", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).
      withDescription("Alternative label for the remove button").
      build();

  /**
   * Defaults to "R". Keep it distinct from ADD_SHORTCUT's "A" when changing either, or both
   * buttons would claim the same key.
   */
  public static final XMLAttributeDeclaration<String> REMOVE_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("removeShortcut", String.class).withDefault("R").
      withDescription("Keyboard shortcut character for remove button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").
      build();

  /**
   * Unlike the other remove attributes, this is a plain string rather than a Gosu expression, and
   * it declares no default.
   */
  public static final XMLAttributeDeclaration<String> REMOVE_FLAGS = PCFXMLNodeMetadataBuilder.attribute("removeFlags", String.class).
      withDescription("The flags to determine availability of the remove button. See the ToolbarButton \"flags\" attribute for syntax. " +
          "By default, the remove button is available when at least one row in the list is checked.").
      build();

  public static final XMLAttributeDeclaration<String> REMOVE_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("removeConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).
      withDescription("Confirmation message to show before performing the remove action").
      build();

  public static final XMLAttributeDeclaration<String> SHOW_REMOVE_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showRemoveConfirmMessage", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").
          withDescription("Expression which determines whether or not the remove confirmation message should be shown").
          build();

  /**
   * Here "true" is the default of a Boolean-typed attribute. That differs from the expression-text
   * defaults of the two confirm-message toggles.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideIfReadOnly", Boolean.class).
          withDescription("If true, makes the widget invisible if it is <i>not</i> editable.").
          withDefault("true").
          build();

  public IteratorButtonsNode() {
    super();
  }

  @Override
  public String getDefaultElementName() {
    return "IteratorButtons";
  }

  /**
   * The angle brackets around AddButton are written as HTML entities inside the string. Keep that
   * encoding if the text is edited.
   */
  public static String getClassDescription() {
    return "A set of pre-included toolbar buttons for iterator control, including \"add\" and \"remove\". " +
            "The \"add\" button lets the iterator to add new entries using its default behavior. " +
            "If you want to override the default add behavior of the iterator, use &lt;AddButton&gt; element instead.";
  }
}
