/*
 * Declares the schema for a widget that shows static text, with an optional ID inherited from
 * WidgetBaseOptionalIDNode and four attributes of its own.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class VerbatimNode extends WidgetBaseOptionalIDNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A basic expression attribute whose Gosu result type is String, so the label text may be
   * computed.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
            .basic()
            .asSubType("expression").withGosuExpressionType(String.class.getName())
            .withDescription("Label to render.")
            .build();

  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("labelStyleClass", String.class)
            .withDescription("Custom extension CSS style class to apply to the label.")
            .build();

  /**
   * An expression evaluated to Boolean, whereas WARNING below is a literal Boolean with default
   * false.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
            .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
            .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
            .build();

  public static final XMLAttributeDeclaration<Boolean> WARNING = PCFXMLNodeMetadataBuilder.attribute("warning", Boolean.class)
            .basic()
            .withDefault("false")
            .withDescription("If true, renders the message in a more visible \"warning\" style")
            .build();

  public static String getClassDescription() {
    return "A handy widget for displaying static text on the UI";
  }

  @Override
  public String getDefaultElementName() {
    return "Verbatim";
  }
}
