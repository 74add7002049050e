/*
 * Declares the schema metadata for the Verbatim element, a display-only widget for static text. It
 * adds label, label style, visibility expression and warning style attributes on top of its base,
 * and names the element "Verbatim".
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class VerbatimNode extends WidgetBaseOptionalIDNode
{
  // Instantiated ahead of the attribute declarations below.
  static {
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> LABEL = XMLNodeMetadataBuilder.attribute("label", String.class).withDescription("Label to render.").build();

  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = XMLNodeMetadataBuilder.attribute("labelStyleClass", String.class).withDescription("CSS style class to apply to the label.").build();

  /**
   * Typed as String so it can hold a boolean expression. Per its description, a false result hides
   * the widget together with all its children.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * Defaults to "false", so the plain style is used unless warning is requested.
   */
  public static final XMLAttributeDeclaration<Boolean> WARNING = XMLNodeMetadataBuilder.attribute("warning", Boolean.class).withDefault("false").withDescription("If true, renders the message in a more visible \"warning\" style").build();

  public static String getClassDescription()
  {
    return "A handy widget for displaying static text on the UI";
  }

  @Override
  public String getDefaultElementName() {
    return "Verbatim";
  }

}
