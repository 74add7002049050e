/*
 * Declares the schema for a "Verbatim" widget that shows static text. It adds four attribute
 * declarations, built through the static metadata builder helpers, and reports its element name.
 * The optional, character-masked id comes from WidgetBaseOptionalIDNode. label and visible hold
 * Gosu expressions checked against String and Boolean respectively, while labelStyleClass is plain
 * text and warning is a literal Boolean.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

/**
 * A handy widget for displaying static text on the UI
 */
public class VerbatimNode extends WidgetBaseOptionalIDNode {

  // Instantiated before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "A handy widget for displaying static text on the UI";
  }
  /**
   * basic() and a String expression type mean the label is computed text rather than a fixed
   * literal.
   */
  public static final XMLAttributeDeclaration<String> LABEL = attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName())
  .withDescription("Label to render.").build();
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = attribute("labelStyleClass", String.class)
  .withDescription("Custom extension CSS style class to apply to the label.").build();
  public static final XMLAttributeDeclaration<String> VISIBLE = attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName())
  .withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  /**
   * Unlike visible, warning is a literal Boolean that defaults to false when omitted.
   */
  public static final XMLAttributeDeclaration<Boolean> WARNING = attribute("warning", Boolean.class).basic().withDefault("false")
  .withDescription("If true, renders the message in a more visible \"warning\" style").build();

  @Override
  public String getDefaultElementName() {
    return "Verbatim";
  }

}
