/*
 * Declares the schema for the Verbatim static-text widget on top of the optional-ID widget base. A
 * static initializer builds the label, style class, visibility and warning declarations from one
 * builder. The label and visible attributes are Gosu expressions typed as String and Boolean
 * respectively, while warning is a plain Boolean that defaults to false.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class VerbatimNode extends WidgetBaseOptionalIDNode {
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<Boolean> WARNING;

  static {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();

    LABEL = builder.attribute("label", String.class)
        .basic()
        .asSubType("expression")
        .withGosuExpressionType(String.class.getName())
        .withDescription("Label to render.")
        .build();
    
    LABEL_STYLE_CLASS = builder.attribute("labelStyleClass", String.class)
        .withDescription("Custom extension CSS style class to apply to the label.")
        .build();
        
    // The declared type is String, but the content is an expression whose evaluated type is
    // Boolean, so a Gosu condition is accepted rather than only a literal.
    VISIBLE = builder.attribute("visible", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
        .build();

    WARNING = builder.attribute("warning", Boolean.class)
        .basic()
        .withDefault("false")
        .withDescription("If true, renders the message in a more visible \"warning\" style")
        .build();
  }

  @Override
  public String getDefaultElementName() {
    return "Verbatim";
  }

  public static String getClassDescription() {
    return "A handy widget for displaying static text on the UI";
  }
}
