/*
 * Schema node for a hyperlink element; it adds icon, style-class and default-button attributes to
 * what ActionBaseNode supplies. All three declarations are built once in the static initializer.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class LinkNode extends ActionBaseNode  {


  public static final XMLAttributeDeclaration<String> ICON;
  /**
   * Typed as WidgetStyleClass rather than String, so the values it accepts are limited to that
   * type.
   */
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS;
  public static final XMLAttributeDeclaration<Boolean> DEFAULT;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    ICON = b.attribute("icon", String.class).withDescription("Optional icon to show in the link instead of a label; should be a reference to an image file").build();
    STYLE_CLASS = b.attribute("styleClass", WidgetStyleClass.class).withDescription("CSS style class for the link; for instance, \"miniButton\" makes the link appear as a small button").build();
    // No withDefault is given here, unlike boldLabel or lockWhileEditing on other nodes.
    DEFAULT = b.attribute("default", Boolean.class).withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
  }

  public String getDefaultElementName() {
    return "Link";
  }

  public static String getClassDescription() {
    return "Generates a hyperlink that can perform some action when the user clicks on it";
  }
}
