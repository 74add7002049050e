/*
 * Declares the schema for the IteratorButtons PCF element, a widget node whose attributes
 * configure a pre-built add button and remove button tied to an iterator. Every attribute is built
 * once, as a static constant, through the PCFXMLNodeMetadataBuilder fluent chain. That chain fixes
 * the attribute's name, value type, optional expression subtype with its Gosu result type, default
 * and description. The required "iterator" attribute comes from IteratorRefAttributes, and the
 * optional id and shared widget attributes come from WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class IteratorButtonsNode extends WidgetBaseOptionalIDNode implements IteratorRefAttributes {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The add and remove attributes come in parallel sets: visibility, label, shortcut, confirm
   * message and a flag for showing it. Visibility and the show flags are Gosu expressions typed
   * Boolean, while labels and messages are expressions typed String. Only the two visibility
   * attributes are marked basic in this class.
   */
  public static final XMLAttributeDeclaration<String> ADD_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("addVisible", String.class).basic().asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression specifying whether the add button is visible. By default the add button is visible when the location is in edit mode and the Iterator has \"toAdd\", \"toCreateAndAdd\" , or \"pickLocation\" defined." ).build();


  public static final XMLAttributeDeclaration<String> ADD_LABEL = PCFXMLNodeMetadataBuilder.attribute("addLabel", String.class).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "Alternative label for the add button" ).build();


  /**
   * Shortcut attributes are plain strings, not expressions, so they hold a literal. If omitted,
   * the add button uses "A" and the remove button uses "R".
   */
  public static final XMLAttributeDeclaration<String> ADD_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("addShortcut", String.class).withDefault( "A" ).withDescription( "Keyboard shortcut character for add button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" ).build();


  public static final XMLAttributeDeclaration<String> ADD_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("addConfirmMessage", String.class).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "Confirmation message to show before performing the add action" ).build();


  /**
   * The default is the string "true", not a Boolean, because every default in this class is passed
   * as text, even when the expression evaluates to Boolean.
   */
  public static final XMLAttributeDeclaration<String> SHOW_ADD_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showAddConfirmMessage", String.class).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDefault( "true" ).withDescription( "Expression which determines whether or not the add confirmation message should be shown" ).build();


  public static final XMLAttributeDeclaration<String> REMOVE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("removeVisible", String.class).basic().asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression specifying whether the remove button is visible. By default the remove button is visible when the Iterator has \"toRemove\" defined." ).build();


  public static final XMLAttributeDeclaration<String> REMOVE_LABEL = PCFXMLNodeMetadataBuilder.attribute("removeLabel", String.class).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "Alternative label for the remove button" ).build();


  public static final XMLAttributeDeclaration<String> REMOVE_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("removeShortcut", String.class).withDefault( "R" ).withDescription( "Keyboard shortcut character for remove button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" ).build();


  /**
   * Unlike the other remove attributes, this is a plain string with no expression subtype, so its
   * flag syntax is taken literally.
   */
  public static final XMLAttributeDeclaration<String> REMOVE_FLAGS = PCFXMLNodeMetadataBuilder.attribute("removeFlags", String.class).withDescription( "The flags to determine availability of the remove button. See the ToolbarButton \"flags\" attribute for syntax. By default, the remove button is available when at least one row in the list is checked." ).build();


  public static final XMLAttributeDeclaration<String> REMOVE_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("removeConfirmMessage", String.class).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "Confirmation message to show before performing the remove action" ).build();


  public static final XMLAttributeDeclaration<String> SHOW_REMOVE_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showRemoveConfirmMessage", String.class).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDefault( "true" ).withDescription( "Expression which determines whether or not the remove confirmation message should be shown" ).build();


  /**
   * The only attribute in this class typed Boolean directly rather than as a Boolean expression,
   * so it takes a literal true or false and defaults to "true".
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideIfReadOnly", Boolean.class).withDescription( "If true, makes the widget invisible if it is <i>not</i> editable." ).withDefault( "true" ).build();


  /**
   * Holds either the literal DATA_ONLY or a target id in one plain string. The declaration has no
   * subtype, so the two forms are not told apart at this level.
   */
  public static final XMLAttributeDeclaration<String> REFRESH_TARGET = PCFXMLNodeMetadataBuilder.attribute("refreshTarget", String.class).withDescription( "If specified, clicking the add or remove button will do a partial-page refresh rather than a full-page refresh.  The semantics are the same as for the \"target\" attribute on a PostOnChange node: it can either be \"DATA_ONLY\" or the id of a valid target." ).build();




  /**
   * Static method, so the schema reads it from the class rather than from an instance. The text is
   * HTML-escaped ("&lt;AddButton&gt;") because it is shown as markup.
   */
  public static String getClassDescription() {
    return "A set of pre-included toolbar buttons for iterator control, including \"add\" and \"remove\". The \"add\" button lets the iterator to add new entries using its default behavior. If you want to override the default add behavior of the iterator, use &lt;AddButton&gt; element instead.";
  }

  /**
   * Instance override giving this node's tag name, whereas the class description above is read
   * statically.
   */
  @Override
  public String getDefaultElementName() {
    return "IteratorButtons";
  }
}
