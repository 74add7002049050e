/*
 * Declares the attribute schema for an EditButtons element. A static initializer builds fifteen
 * attribute declarations with a single PCFXMLNodeMetadataBuilder and publishes them as constants.
 * The instance method supplies the element's default tag name. The attributes form three parallel
 * groups of four, one each for the edit, update and cancel buttons, covering visibility, label,
 * shortcut and default flag. Three more cover the value returned on update and its confirmation
 * message.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class EditButtonsNode extends WidgetBaseOptionalIDNode
{
  /**
   * Typed String because the attribute holds Gosu expression source. Boolean is recorded only as
   * the expression's result type, so the field's generic type is not the type the expression
   * yields.
   */
  static public final XMLAttributeDeclaration<String> EDIT_VISIBLE;
  static public final XMLAttributeDeclaration<String>  EDIT_LABEL;
  static public final XMLAttributeDeclaration<String>  EDIT_SHORTCUT;
  /**
   * Declared with Boolean.class directly and no withDefault, unlike the shortcut attributes, so no
   * default value is recorded here.
   */
  static public final XMLAttributeDeclaration<Boolean> EDIT_DEFAULT;

  static public final XMLAttributeDeclaration<String> UPDATE_VISIBLE;
  static public final XMLAttributeDeclaration<String>  UPDATE_LABEL;
  static public final XMLAttributeDeclaration<String>  UPDATE_SHORTCUT;
  static public final XMLAttributeDeclaration<Boolean> UPDATE_DEFAULT;


  static public final XMLAttributeDeclaration<String> CANCEL_VISIBLE;
  static public final XMLAttributeDeclaration<String>  CANCEL_LABEL;
  static public final XMLAttributeDeclaration<String>  CANCEL_SHORTCUT;
  static public final XMLAttributeDeclaration<Boolean> CANCEL_DEFAULT;

  static public final XMLAttributeDeclaration<String>  PICK_VALUE;
  static public final XMLAttributeDeclaration<String>  UPDATE_CONFIRM_MESSAGE;
  static public final XMLAttributeDeclaration<String>  SHOW_UPDATE_CONFIRM_MESSAGE;


  static
  {
    // One builder creates every declaration in this block. The assignments must stay inside the
    // static initializer because the fields are static final and each must be assigned exactly
    // once.
    PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();
  
    //Edit Button attrs
    EDIT_VISIBLE  = b.attribute("editVisible",String.class).basic().asSubType("expression")
                     .withGosuExpressionType(Boolean.class.getName())
                     .withDescription("Boolean expression specifying whether the edit " +
                        "button is visible. By default the edit button is visible when " +
                        "not in edit mode.")
                     .build();
    
    // Unlike visibility, the label is not marked basic(). It is an expression whose declared
    // result type is String, so the label may be computed.
    EDIT_LABEL = b.attribute("editLabel",String.class).asSubType("expression")
                     .withGosuExpressionType(String.class.getName())
                     .withDescription("Alternative label for the edit button")
                     .build();
                     
    // A plain string, not an expression. The defaults for edit, update and cancel are E, U and L,
    // three different letters.
    EDIT_SHORTCUT = b.attribute("editShortcut",String.class).withDefault("E")
                     .withDescription("Keyboard shortcut character for edit button, " +
                        "in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
                     .build();
                     
    EDIT_DEFAULT = b.attribute("editDefault",Boolean.class)
      .withDescription("If true, the Edit button will be the default button which can be invoked by Enter key.")
      .build();
                     
    //Update Button attrs
    UPDATE_VISIBLE   = b.attribute("updateVisible",String.class).basic().asSubType("expression")
                     .withGosuExpressionType(Boolean.class.getName())
                     .withDescription("Boolean expression specifying whether the update " +
                        "button is visible. By default the update button is visible when " +
                        "in edit mode.")
                     .build();
                     
    UPDATE_LABEL = b.attribute("updateLabel",String.class).asSubType("expression")
                     .withGosuExpressionType(String.class.getName())
                     .withDescription("Alternative label for the update button")
                     .build();
                     
    UPDATE_SHORTCUT = b.attribute("updateShortcut",String.class).withDefault("U")
                     .withDescription("Keyboard shortcut character for update button, " +
                        "in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
                     .build();
                     
    UPDATE_DEFAULT = b.attribute("updateDefault",Boolean.class)
      .withDescription("If true, the Update button will be the default button which can be invoked by Enter key.")
      .build();

    //Cancel Button attrs
    CANCEL_VISIBLE = b.attribute("cancelVisible",String.class).basic().asSubType("expression")
                     .withGosuExpressionType(Boolean.class.getName())
                     .withDescription("Boolean expression specifying whether the cancel " +
                        "button is visible. By default the cancel button is visible when " +
                        "in edit mode.")
                     .build();
                     
    CANCEL_LABEL = b.attribute("cancelLabel",String.class).asSubType("expression")
                     .withGosuExpressionType(String.class.getName())
                     .withDescription("Alternative label for the cancel button")
                     .build();
                     
    CANCEL_SHORTCUT = b.attribute("cancelShortcut",String.class).withDefault("L")
                     .withDescription("Keyboard shortcut character for cancel button, "+
                        "in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
                     .build();
    CANCEL_DEFAULT = b.attribute("cancelDefault",Boolean.class)
        .withDescription("If true, the Cancel button will be the default button which can be invoked by Enter key.")
        .build();
    
    // The expression's result type is Object, so the returned value may be of any type.
    PICK_VALUE = b.attribute("pickValue",String.class).withDefault("")
        .asSubType("expression").withGosuExpressionType(Object.class.getName())
        .withDescription("The value returned from this location when update is clicked").build();
        
    // No default and no basic() marker; the message text is itself an expression yielding String.
    UPDATE_CONFIRM_MESSAGE = b.attribute("updateConfirmMessage",String.class)
        .asSubType("expression").withGosuExpressionType(String.class.getName())
        .withDescription("Confirmation message to show when update is clicked").build();
    
    // The default is the text "true" because the attribute is String-typed while its Gosu result
    // type is Boolean, so by default the expression evaluates to true.
    SHOW_UPDATE_CONFIRM_MESSAGE = b.attribute("showUpdateConfirmMessage",String.class)
    .withDefault("true")
    .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
    .withDescription("Gosu expression which determines whether or not the confirmation message should be shown").build();
    
  }
  
  /**
   * Static rather than an override. It returns the element's description text, in which the
   * ampersand is written as the HTML entity &amp; rather than a bare character.
   */
  static public String getClassDescription()
  {
    return "A set of pre-included toolbar buttons for edit control. Includes edit, update, &amp; cancel.";
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "EditButtons";
  }
}
