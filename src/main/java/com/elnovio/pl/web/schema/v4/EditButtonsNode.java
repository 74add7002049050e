/*
 * Declares the schema for the EditButtons element, which adds edit, update and cancel toolbar
 * buttons. Each button has the same four attributes: a visibility expression, a label expression,
 * a shortcut with a default letter, and a Boolean default-button flag. These are followed by the
 * pick value and the update confirmation attributes. All declarations are static finals built when
 * the class is initialized, and the two instance-level overrides only name the element.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class EditButtonsNode extends WidgetBaseOptionalIDNode {
  static {
    // Creating a builder instance here forces PCFXMLNodeMetadataBuilder's class initialization to
    // finish before any of the attribute declarations below call its static attribute factory,
    // because static blocks and field initializers run in textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The attribute is stored as a String that holds Gosu expression source. withGosuExpressionType
   * records Boolean's class name as the type the expression must produce. basic() marks it apart
   * from the label, shortcut and default attributes of the same button.
   */
  static public final XMLAttributeDeclaration<String> EDIT_VISIBLE = attribute("editVisible", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription("Boolean expression specifying whether the edit button is visible. " +
          "By default the edit button is visible when not in edit mode.")
      .build();

  static public final XMLAttributeDeclaration<String> EDIT_LABEL = attribute("editLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType( String.class.getName() )
      .withDescription("Alternative label for the edit button")
      .build();

  /**
   * The shortcut is a plain String, not an expression, and falls back to "E" when absent. The
   * update and cancel buttons use the same shape with "U" and "L".
   */
  static public final XMLAttributeDeclaration<String> EDIT_SHORTCUT = attribute("editShortcut", String.class)
      .withDefault("E")
      .withDescription("Keyboard shortcut character for edit button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
      .build();

  /**
   * Has no withDefault, unlike the shortcut, so a missing value is left to whatever reads the
   * declaration.
   */
  static public final XMLAttributeDeclaration<Boolean> EDIT_DEFAULT = attribute("editDefault", Boolean.class)
      .withDescription("If true, the Edit button will be the default button which can be invoked by Enter key.")
      .build();

  static public final XMLAttributeDeclaration<String> UPDATE_VISIBLE = attribute("updateVisible", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription("Boolean expression specifying whether the update button is visible. " +
          "By default the update button is visible when in edit mode.")
      .build();

  static public final XMLAttributeDeclaration<String> UPDATE_LABEL = attribute("updateLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType( String.class.getName() )
      .withDescription("Alternative label for the update button")
      .build();

  static public final XMLAttributeDeclaration<String> UPDATE_SHORTCUT = attribute("updateShortcut", String.class)
      .withDefault("U")
      .withDescription("Keyboard shortcut character for update button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
      .build();

  static public final XMLAttributeDeclaration<Boolean> UPDATE_DEFAULT = attribute("updateDefault", Boolean.class)
      .withDescription("If true, the Update button will be the default button which can be invoked by Enter key.")
      .build();

  static public final XMLAttributeDeclaration<String> CANCEL_VISIBLE = attribute("cancelVisible", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription("Boolean expression specifying whether the cancel button is visible. " +
          "By default the cancel button is visible when in edit mode.")
      .build();

  static public final XMLAttributeDeclaration<String> CANCEL_LABEL = attribute("cancelLabel", String.class)
      .asSubType("expression")
      .withGosuExpressionType( String.class.getName() )
      .withDescription("Alternative label for the cancel button")
      .build();

  static public final XMLAttributeDeclaration<String> CANCEL_SHORTCUT = attribute("cancelShortcut", String.class)
      .withDefault("L")
      .withDescription("Keyboard shortcut character for cancel button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
      .build();

  static public final XMLAttributeDeclaration<Boolean> CANCEL_DEFAULT = attribute("cancelDefault", Boolean.class)
      .withDescription("If true, the Cancel button will be the default button which can be invoked by Enter key.")
      .build();

  /**
   * This is the only expression attribute here typed as Object, so any value type is accepted, and
   * it is also the only one given a default.
   */
  static public final XMLAttributeDeclaration<String> PICK_VALUE = attribute("pickValue", String.class)
      .withDefault("")
      .asSubType("expression")
      .withGosuExpressionType( Object.class.getName() )
      .withDescription("The value returned from this location when update is clicked")
      .build();

  static public final XMLAttributeDeclaration<String> UPDATE_CONFIRM_MESSAGE = attribute("updateConfirmMessage", String.class)
      .asSubType("expression")
      .withGosuExpressionType( String.class.getName() )
      .withDescription("Confirmation message to show when update is clicked")
      .build();
  
  /**
   * Although the expression is typed Boolean, the attribute itself is a String, so its default is
   * given as the expression text "true" rather than a Boolean value.
   */
  static public final XMLAttributeDeclaration<String> SHOW_UPDATE_CONFIRM_MESSAGE = attribute("showUpdateConfirmMessage", String.class)
	      .withDefault("true")
	      .asSubType("expression")
	      .withGosuExpressionType( Boolean.class.getName() )
	      .withDescription("Gosu expression which determines whether or not the confirmation message should be shown")
	      .build();

  static public String getClassDescription() {
    return "A set of pre-included toolbar buttons for edit control. Includes edit, update, &amp; cancel.";
  }

  /**
   * This name is the XML tag this node is bound to, so changing it changes which elements in
   * documents map to this class.
   */
  @Override
  public String getDefaultElementName() {
    return "EditButtons";
  }
}
