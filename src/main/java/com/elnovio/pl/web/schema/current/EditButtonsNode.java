/*
 * Declares the attributes of a toolbar element that bundles edit, update and cancel buttons, on
 * top of what WidgetBaseOptionalIDNode provides. Each button gets the same four attributes: a
 * Boolean visibility expression, a String label expression, a shortcut character with its own
 * default, and a Boolean flag making it the default button. Two more expressions cover the value
 * returned on update and the confirmation shown on update, plus a switch for that confirmation.
 * All declarations are built in order from one shared metadata builder, which therefore has to be
 * initialized before them.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class EditButtonsNode extends WidgetBaseOptionalIDNode
{
    /**
     * Must stay above the declarations below, because static initializers run top to bottom and
     * each declaration calls this builder.
     */
    private static PCFXMLNodeMetadataBuilder metadataBuilder = new PCFXMLNodeMetadataBuilder();

    /**
     * Among the button attributes only the three visibility expressions are marked basic; labels,
     * shortcuts and default flags are not.
     */
    public static final XMLAttributeDeclaration<String> EDIT_VISIBLE
        = metadataBuilder.attribute("editVisible", String.class)
        .basic()
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDescription("Boolean expression specifying whether the edit button is visible. By default the edit button is visible when not in edit mode.")
        .build();

    /**
     * Label expressions are String-typed and optional; with none set, the button keeps whatever
     * label the base rendering gives it.
     */
    public static final XMLAttributeDeclaration<String> EDIT_LABEL
        = metadataBuilder.attribute("editLabel", String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("Alternative label for the edit button")
        .build();

    /**
     * The shortcuts default to E, U and L for edit, update and cancel, so the three buttons get
     * distinct keys when none is set; a value like "ShiftE" combines Shift with the implicit Alt.
     */
    public static final XMLAttributeDeclaration<String> EDIT_SHORTCUT
        = metadataBuilder.attribute("editShortcut", String.class)
        .withDefault("E")
        .withDescription("Keyboard shortcut character for edit button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
        .build();

    /**
     * The three default-button flags are plain Boolean attributes with no declared default, unlike
     * the shortcuts, which all carry one.
     */
    public static final XMLAttributeDeclaration<Boolean> EDIT_DEFAULT
        = metadataBuilder.attribute("editDefault", Boolean.class)
        .withDescription("If true, the Edit button will be the default button which can be invoked by Enter key.")
        .build();

    public static final XMLAttributeDeclaration<String> UPDATE_VISIBLE
        = metadataBuilder.attribute("updateVisible", String.class)
        .basic()
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDescription("Boolean expression specifying whether the update button is visible. By default the update button is visible when in edit mode.")
        .build();

    public static final XMLAttributeDeclaration<String> UPDATE_LABEL
        = metadataBuilder.attribute("updateLabel", String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("Alternative label for the update button")
        .build();

    public static final XMLAttributeDeclaration<String> UPDATE_SHORTCUT
        = metadataBuilder.attribute("updateShortcut", String.class)
        .withDefault("U")
        .withDescription("Keyboard shortcut character for update button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
        .build();

    public static final XMLAttributeDeclaration<Boolean> UPDATE_DEFAULT
        = metadataBuilder.attribute("updateDefault", Boolean.class)
        .withDescription("If true, the Update button will be the default button which can be invoked by Enter key.")
        .build();

    public static final XMLAttributeDeclaration<String> CANCEL_VISIBLE
        = metadataBuilder.attribute("cancelVisible", String.class)
        .basic()
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDescription("Boolean expression specifying whether the cancel button is visible. By default the cancel button is visible when in edit mode.")
        .build();

    public static final XMLAttributeDeclaration<String> CANCEL_LABEL
        = metadataBuilder.attribute("cancelLabel", String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("Alternative label for the cancel button")
        .build();

    public static final XMLAttributeDeclaration<String> CANCEL_SHORTCUT
        = metadataBuilder.attribute("cancelShortcut", String.class)
        .withDefault("L")
        .withDescription("Keyboard shortcut character for cancel button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
        .build();

    public static final XMLAttributeDeclaration<Boolean> CANCEL_DEFAULT
        = metadataBuilder.attribute("cancelDefault", Boolean.class)
        .withDescription("If true, the Cancel button will be the default button which can be invoked by Enter key.")
        .build();

    /**
     * Its expression type is Object, unlike the Boolean and String expressions used for every
     * other expression attribute in this class.
     */
    public static final XMLAttributeDeclaration<String> PICK_VALUE
        = metadataBuilder.attribute("pickValue", String.class)
        .withDefault("")
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .withDescription("The value returned from this location when update is clicked")
        .build();

    /**
     * The message text and the switch deciding whether it is shown are separate attributes, so a
     * message can be configured while the switch turns it off.
     */
    public static final XMLAttributeDeclaration<String> UPDATE_CONFIRM_MESSAGE
        = metadataBuilder.attribute("updateConfirmMessage", String.class)
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("Confirmation message to show when update is clicked")
        .build();

    /**
     * This switch is a Gosu Boolean expression stored as String with the default text "true", not
     * a Boolean attribute like the default-button flags, so it can depend on runtime values.
     */
    public static final XMLAttributeDeclaration<String> SHOW_UPDATE_CONFIRM_MESSAGE
        = metadataBuilder.attribute("showUpdateConfirmMessage", String.class)
              .withDefault("true")
              .asSubType("expression")
              .withGosuExpressionType(Boolean.class.getName())
              .withDescription("Gosu expression which determines whether or not the " +
                               "confirmation message should be shown")
              .build();

    public static String getClassDescription()
    {
        // The "&amp;" is kept escaped in this description text.
        return "A set of pre-included toolbar buttons for edit control. Includes edit, update, &amp; cancel.";
    }

    public String getDefaultElementName()
    {
        return "EditButtons";
    }
}
