/*
 * Schema for the Verbatim widget, which shows static text: a String-typed label expression, a
 * plain style-class string, a Boolean-typed visibility expression and a literal warning flag, on
 * top of the optional-ID widget base.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/*
 * Displays static text on the UI
 */
public class VerbatimNode extends WidgetBaseOptionalIDNode {
  // the metadata builder is instantiated before any attribute is declared
  static {
    // Runs before the field initializers below, because static code executes in textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("Label to render.")
      .build();
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("labelStyleClass", String.class)
      .withDescription("Custom extension CSS style class to apply to the label.")
      .build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();
  /**
   * Unlike VISIBLE, a literal Boolean rather than an expression, with default "false"; it and
   * LABEL are the two basic attributes here.
   */
  public static final XMLAttributeDeclaration<Boolean> WARNING = PCFXMLNodeMetadataBuilder.attribute(
          "warning", Boolean.class)
      .basic()
      .withDefault("false")
      .withDescription("If true, renders the message in a more visible \"warning\" style")
      .build();

  public static String getClassDescription() {
    return "A handy widget for displaying static text on the UI";
  }

  public VerbatimNode() {
  }

  //
  // Schema Metadata
  //

  @Override
  public String getDefaultElementName() {
    return "Verbatim";
  }

}
