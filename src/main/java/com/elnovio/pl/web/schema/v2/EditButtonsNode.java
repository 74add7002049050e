/*
 * Declares the schema node for a set of edit, update and cancel toolbar buttons. Each of the three
 * buttons gets the same four attributes: a Boolean visibility expression, a label expression, a
 * shortcut character with its own default, and a flag marking it as the default button. Three more
 * attributes cover the update action: the value handed back when update is clicked, a confirmation
 * message, and an expression deciding whether that message is shown. All declarations are static
 * constants built through PCFXMLNodeMetadataBuilder.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class EditButtonsNode extends WidgetBaseOptionalIDNode
{
  static {
    // Constructed first during class initialization, ahead of every attribute declaration below,
    // since static initializers run in textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The three visibility expressions are the only attributes in this node marked basic.
   */
  public static final XMLAttributeDeclaration<String> EDIT_VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "editVisible", String.class )
      .basic().asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression specifying whether the edit button is visible. By default the edit button is visible when not in edit mode." )
      .build();
  /**
   * Labels are String-typed expressions whose result type is java.lang.String, so a label can be
   * computed rather than fixed text.
   */
  public static final XMLAttributeDeclaration<String> EDIT_LABEL = PCFXMLNodeMetadataBuilder.attribute( "editLabel", String.class ).asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() ).withDescription( "Alternative label for the edit button" )
      .build();
  /**
   * Shortcut defaults differ per button, E for edit, U for update and L for cancel, so the three
   * buttons do not share a key unless overridden.
   */
  public static final XMLAttributeDeclaration<String> EDIT_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute( "editShortcut", String.class )
      .withDefault( "E" ).withDescription( "Keyboard shortcut character for edit button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" )
      .build();
  /**
   * No default is declared, so unlike the shortcuts, an absent editDefault is left unset.
   */
  public static final XMLAttributeDeclaration<Boolean> EDIT_DEFAULT = PCFXMLNodeMetadataBuilder.attribute( "editDefault", Boolean.class )
      .withDescription( "If true, the Edit button will be the default button which can be invoked by Enter key." )
      .build();
  public static final XMLAttributeDeclaration<String> UPDATE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "updateVisible", String.class ).basic().asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression specifying whether the update button is visible. By default the update button is visible when in edit mode." )
      .build();
  public static final XMLAttributeDeclaration<String> UPDATE_LABEL = PCFXMLNodeMetadataBuilder.attribute( "updateLabel", String.class ).asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() )
      .withDescription( "Alternative label for the update button" )
      .build();
  public static final XMLAttributeDeclaration<String> UPDATE_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute( "updateShortcut", String.class )
      .withDefault( "U" ).withDescription( "Keyboard shortcut character for update button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" )
      .build();
  public static final XMLAttributeDeclaration<Boolean> UPDATE_DEFAULT = PCFXMLNodeMetadataBuilder.attribute( "updateDefault", Boolean.class )
      .withDescription( "If true, the Update button will be the default button which can be invoked by Enter key." )
      .build();
  public static final XMLAttributeDeclaration<String> CANCEL_VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "cancelVisible", String.class ).basic().asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression specifying whether the cancel button is visible. By default the cancel button is visible when in edit mode." )
      .build();
  public static final XMLAttributeDeclaration<String> CANCEL_LABEL = PCFXMLNodeMetadataBuilder.attribute( "cancelLabel", String.class ).asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() )
      .withDescription( "Alternative label for the cancel button" )
      .build();
  public static final XMLAttributeDeclaration<String> CANCEL_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute( "cancelShortcut", String.class )
      .withDefault( "L" ).withDescription( "Keyboard shortcut character for cancel button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" )
      .build();
  public static final XMLAttributeDeclaration<Boolean> CANCEL_DEFAULT = PCFXMLNodeMetadataBuilder.attribute( "cancelDefault", Boolean.class )
      .withDescription( "If true, the Cancel button will be the default button which can be invoked by Enter key." )
      .build();
  /**
   * Typed as an Object expression, so the returned value may be of any result type.
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE = PCFXMLNodeMetadataBuilder.attribute( "pickValue", String.class ).withDefault( "" )
      .asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
      .withDescription( "The value returned from this location when update is clicked" )
      .build();
  /**
   * Paired with showUpdateConfirmMessage below, which holds the expression for whether this
   * message is shown.
   */
  public static final XMLAttributeDeclaration<String> UPDATE_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute( "updateConfirmMessage", String.class )
      .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
      .withDescription( "Confirmation message to show when update is clicked" )
      .build();
  /**
   * Although it holds a Boolean expression, this attribute is String-typed, so its default is
   * given as the expression text "true" rather than as a Boolean attribute value.
   */
  public static final XMLAttributeDeclaration<String> SHOW_UPDATE_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute( "showUpdateConfirmMessage", String.class )
      .withDefault( "true" )
      .asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Gosu expression which determines whether or not the confirmation message should be shown" )
      .build();

  public static String getClassDescription()
  {
    // "&amp;" is kept as written and is not unescaped here.
    return "A set of pre-included toolbar buttons for edit control. Includes edit, update, &amp; cancel.";
  }

  public String getDefaultElementName() {
    return "EditButtons";
  }
}
