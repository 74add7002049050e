/*
 * Declares the schema metadata for the RemoveButton element: its attributes, the text that
 * describes the element, and its default element name. Each attribute is built through
 * PCFXMLNodeMetadataBuilder as a public constant, so other code can refer to it by name.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RemoveButtonNode extends WidgetBaseRequireIDNode implements AbstractToolbarButtonNode, CheckedValuesAttributes {
  /**
   * Plain string rather than an expression, so the shortcut character is taken literally.
   */
  public static final XMLAttributeDeclaration <String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class).
      withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" ).
      build();

  /**
   * Marked basic and typed as a Gosu Boolean expression; when it is not set, the description says
   * visibility follows whether the iterator defines toRemove.
   */
  public static final XMLAttributeDeclaration <String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).
      basic().asSubType("expression").
      withGosuExpressionType(Boolean.class.getName()).
      withDescription("Boolean expression specifying whether the remove button is visible. By default the remove button is visible when the Iterator " +
                      "has \"toRemove\" defined.").
      build();

  /**
   * Typed as Object, so the label expression can produce any value, not only a String.
   */
  public static final XMLAttributeDeclaration <String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).
      asSubType("expression").
      withGosuExpressionType(Object.class.getName()).
      withDescription("label for this button").
      build();

  /**
   * Must evaluate to a String; whether it is shown at all is controlled by
   * SHOW_CONFIRMATION_MESSAGE below.
   */
  public static final XMLAttributeDeclaration <String> CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("confirmMessage", String.class).
      asSubType("expression").
      withGosuExpressionType(String.class.getName()).
      withDescription( "Confirmation message to show before performing the action" ).
      build();

  /**
   * Defaults to the expression "true", so the confirmation is shown unless the page sets this
   * attribute.
   */
  public static final XMLAttributeDeclaration <String> SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class).
      asSubType("expression").
      withGosuExpressionType(Boolean.class.getName()).
      withDefault("true").
      withDescription( "Expression which determines whether or not the confirmation message should be shown" ).
      build();


  /**
   * Static text describing the element; it states that the button applies to the nearest iterator
   * and points to IteratorButtons as the combined alternative.
   */
  public static String getClassDescription() {
    return "A button to remove entries for the nearest iterator control after. This button is only visible when " +
           "the associated iterator control defines \"toRemove\". If you want to add both \"add\" and \"remove\" " +
           "button to the iterator, you can use <IteratorButtons> instead.";
  }

  /**
   * Fixed tag name returned for this node type.
   */
  @Override
  public String getDefaultElementName() {
    return "RemoveButton";
  }
}
