/*
 * Describes one InfoBarElement: a required-ID widget whose attributes are all Gosu expressions or
 * statements for its label, value, visibility, null text, icons, action and tooltip. The
 * declarations are built through the shared metadata builder after the static block runs.
 * InfoBarNode lists these elements as its ordered children.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class InfoBarElementNode extends WidgetBaseRequireIDNode {
  static {
    // instantiated for its side effects before the declarations below are built
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Typed as Object rather than String, so the expression may yield any value to render.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic()
      .asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Label to render.").build();

  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic()
      .asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withDescription("The value of the element, displayed in bold.").build();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * Typed as a String expression and used, per its description, when the value expression yields
   * null.
   */
  public static final XMLAttributeDeclaration<String> NULL_STRING = PCFXMLNodeMetadataBuilder.attribute("nullString", String.class)
      .asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("String to be displayed if the value is null.  Defaults to an empty string.").build();

  /**
   * Only marked as an expression, with no Gosu result type set here, unlike the typed attributes
   * around it.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class)
      .asSubType("expression")
      .withDescription("An optional reference to an image file. If specified, the image will be displayed in front of the label.").build();

  /**
   * Also an untyped expression; per its description, it may name one image or several.
   */
  public static final XMLAttributeDeclaration<String> VALUE_ICONS = PCFXMLNodeMetadataBuilder.attribute("valueIcons", String.class)
      .asSubType("expression")
      .withDescription("An optional reference to one or multiple image files. If specified, the image(s) will be displayed in front of the value.").build();

  /**
   * A basic statement attribute with no declared Gosu type, in contrast to the void-typed actions
   * on Forward elements.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class).basic()
      .asSubType("statement").withDescription("Action performed by this widget.  By default, this is a Gosu expression.").build();

  /**
   * Must evaluate to a String.
   */
  public static final XMLAttributeDeclaration<String> TOOLTIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class)
      .asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Tooltip for this widget").build();

  @Override
  public String getDefaultElementName() {
    return "InfoBarElement";
  }

  public static String getClassDescription() {
    return "A single element in InfoBar, where the Value is displayed in Bold.";
  }
}
