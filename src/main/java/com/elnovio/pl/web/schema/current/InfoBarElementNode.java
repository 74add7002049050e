/*
 * Describes the schema of one InfoBarElement, a WidgetBaseRequireIDNode subclass that adds only
 * attribute declarations and no child elements of its own. Each attribute value is kept as a
 * String of Gosu source built through PCFXMLNodeMetadataBuilder. Most are expression subtypes,
 * some pinned to a Gosu result type with withGosuExpressionType, while action is declared as a
 * statement. The class does not override getOrderedFields, so its child ordering is the parent's.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A single element in InfoBar, where the Value is displayed in Bold.
 *
 */
public class InfoBarElementNode
    extends WidgetBaseRequireIDNode {

  public String getDefaultElementName() {
    return "InfoBarElement";
  }

  public static String getClassDescription() {
    return "A single element in InfoBar, where the Value is displayed in Bold.";
  }

  // Loads the builder before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Attribute Tags
  

  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Label to render.").build();


  

  /**
   * Like label, value is flagged basic() and typed as an Object expression rather than a String
   * one, so the displayed value is not restricted to text at declaration level.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("The value of the element, displayed in bold.").build();


  

  /**
   * Unlike label and value, visible is not flagged basic(); its expression must yield a Boolean.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();


  

  /**
   * Typed as a String expression because its result is shown in place of a null value.
   */
  public static final XMLAttributeDeclaration<String> NULL_STRING = PCFXMLNodeMetadataBuilder.attribute("nullString", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("String to be displayed if the value is null.  Defaults to an empty string.").build();


  

  /**
   * icon and valueIcons record only the expression subtype and set no Gosu expression type, unlike
   * label, value, visible, nullString and tooltip.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withDescription("An optional reference to an image file. If specified, the image will be displayed in front of the label.").build();


  

  public static final XMLAttributeDeclaration<String> VALUE_ICONS = PCFXMLNodeMetadataBuilder.attribute("valueIcons", String.class).asSubType("expression").withDescription("An optional reference to one or multiple image files. If specified, the image(s) will be displayed in front of the value.").build();


  

  /**
   * action is the only attribute in this class with subtype statement instead of expression, and
   * like icon it sets no Gosu expression type.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class).basic().asSubType("statement").withDescription("Action performed by this widget.  By default, this is a Gosu expression.").build();


  

  public static final XMLAttributeDeclaration<String> TOOLTIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Tooltip for this widget").build();


  

}
