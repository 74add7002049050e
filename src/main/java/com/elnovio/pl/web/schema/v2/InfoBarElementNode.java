/*
 * Declares the schema for one InfoBar entry: seven attributes covering label, bold value,
 * visibility, null text, icon, action and tooltip, with no child elements. Because
 * getOrderedFields is not overridden, the field ordering is whatever WidgetBaseRequireIDNode
 * provides.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class InfoBarElementNode
  extends WidgetBaseRequireIDNode
{
  /**
   * Static initializers execute in textual order, so this runs before the attribute constants are
   * built.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Label and value are both marked basic and typed as Object expressions, so a value of any type
   * can be supplied.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Label to render.").build();



  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("The value of the element, displayed in bold.").build();



  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();



  public static final XMLAttributeDeclaration<String> NULL_STRING = PCFXMLNodeMetadataBuilder.attribute("nullString", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("String to be displayed if the value is null.  Defaults to an empty string.").build();



  /**
   * Unlike the neighbouring expression attributes, the icon declares no Gosu expression type.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withDescription("An optional reference to an image file. If specified, the image will be displayed in front of the label.").build();



  /**
   * Declared with the statement subtype, so it is classified as a statement rather than an
   * expression like the other attributes here.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class).basic().asSubType("statement").withDescription("Action performed by this widget.  By default, this is a Gosu expression.").build();



  public static final XMLAttributeDeclaration<String> TOOLTIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Tooltip for this widget").build();






  /**
   * This method is static, so it is hidden rather than overridden: the result depends on the class
   * named at the call site, not on the runtime instance.
   */
  public static String getClassDescription()
  {
    return "A single element in InfoBar, where the Value is displayed in Bold.";
  }




  @Override
  public String getDefaultElementName()
  {
    return "InfoBarElement";
  }
}
