/*
 * Declares the schema metadata for an element that supplies ready-made add and remove toolbar
 * buttons for an enclosing iterator. It exposes the element name, a class description and eleven
 * attribute declarations. All declarations are built once, when the class is initialized, by a
 * single metadata builder in the static block, and are published as public constants for other
 * code to read. Every attribute is held as a String. Those marked as expressions carry a Gosu
 * result type of Boolean or String, and the shortcut and flag attributes are plain text.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class IteratorButtonsNode extends WidgetBaseOptionalIDNode
{
  /**
   * These constants are static final but are assigned only in the static block below, so each must
   * be assigned there exactly once. Java rejects a missing or a repeated assignment at compile
   * time.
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

  /**
   * A static description, so it is available without an instance and is the same for every node of
   * this type.
   */
  public static String getClassDescription()
  {
    return "A set of pre-included toolbar buttons for iterator control, including \"add\" and \"remove\". " +
           "The \"add\" button lets the iterator to add new entries using its default behavior. " +
           "If you want to override the default add behavior of the iterator, use <AddButton> element instead.";
  }

  /**
   * A fixed tag name: every instance reports "IteratorButtons" whatever its attributes hold.
   */
  public String getDefaultElementName()
  {
    return "IteratorButtons";
  }

  static
  {
    // One builder serves every declaration in this block. Each chain sets the subtype, Gosu result
    // type, default and description before build() produces the declaration.
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // addVisible and removeVisible are the only attributes here that call basic(). Neither sets a
    // withDefault value, so their default visibility is described in text rather than given as a
    // default.
    ADD_VISIBLE = builder.attribute( "addVisible", String.class )
                         .basic()
                         .asSubType( "expression" )
                         .withGosuExpressionType( Boolean.class.getName() )
                         .withDescription( "Boolean expression specifying whether the add button is visible. By default the add button is visible when the location is in edit mode and the Iterator has \"toAdd\", \"toCreateAndAdd\" , or \"pickLocation\" defined." )
                         .build();
    ADD_LABEL = builder.attribute( "addLabel", String.class )
                       .asSubType( "expression" )
                       .withGosuExpressionType( String.class.getName() )
                       .withDescription( "Alternative label for the add button" )
                       .build();
    // The shortcut defaults are plain text, not expressions. With no attribute given, add uses "A"
    // and remove uses "R". Combined with the implicit Alt key, a value of "ShiftQ" means
    // Alt+Shift+Q.
    ADD_SHORTCUT = builder.attribute( "addShortcut", String.class )
                          .withDefault( "A" )
                          .withDescription( "Keyboard shortcut character for add button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" )
                          .build();
    ADD_CONFIRM_MESSAGE = builder.attribute( "addConfirmMessage", String.class )
                             .asSubType( "expression" )
                             .withGosuExpressionType( String.class.getName() )
                             .withDescription( "Confirmation message to show before performing the add action" )
                             .build();
    // Both show-confirm flags default to the text "true", which is itself a Gosu Boolean
    // expression. A set confirm message therefore applies unless this expression is given another
    // value.
    SHOW_ADD_CONFIRM_MESSAGE = builder.attribute( "showAddConfirmMessage", String.class )
                                   .asSubType( "expression" )
                                   .withGosuExpressionType( Boolean.class.getName() )
                                   .withDefault("true")
                                   .withDescription( "Expression which determines whether or not the add confirmation message should be shown" )
                                   .build();
    REMOVE_VISIBLE = builder.attribute( "removeVisible", String.class )
                            .basic()
                            .asSubType( "expression" )
                            .withGosuExpressionType( Boolean.class.getName() )
                            .withDescription( "Boolean expression specifying whether the remove button is visible. By default the remove button is visible when the Iterator has \"toRemove\" defined." )
                            .build();
    REMOVE_LABEL = builder.attribute( "removeLabel", String.class )
                          .asSubType( "expression" )
                          .withGosuExpressionType( String.class.getName() )
                          .withDescription( "Alternative label for the remove button" )
                          .build();
    REMOVE_SHORTCUT = builder.attribute( "removeShortcut", String.class )
                             .withDefault( "R" )
                             .withDescription( "Keyboard shortcut character for remove button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" )
                             .build();
    // removeFlags has no subtype and no Gosu type, so its value is kept as raw text in the
    // ToolbarButton flags syntax rather than treated as an expression.
    REMOVE_FLAGS = builder.attribute( "removeFlags", String.class )
                          .withDescription( "The flags to determine availability of the remove button. See the ToolbarButton \"flags\" attribute for syntax. By default, the remove button is available when at least one row in the list is checked." )
                          .build();
    REMOVE_CONFIRM_MESSAGE = builder.attribute( "removeConfirmMessage", String.class )
                                    .asSubType( "expression" )
                                    .withGosuExpressionType( String.class.getName() )
                                    .withDescription( "Confirmation message to show before performing the remove action" )
                                    .build();
    SHOW_REMOVE_CONFIRM_MESSAGE = builder.attribute( "showRemoveConfirmMessage", String.class )
                                    .asSubType( "expression" )
                                    .withGosuExpressionType( Boolean.class.getName() )
                                    .withDefault("true")
                                    .withDescription( "Expression which determines whether or not the remove confirmation message should be shown" )
                                    .build();
  }

}
