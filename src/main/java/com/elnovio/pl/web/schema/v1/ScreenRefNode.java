package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Schema node for "ScreenRef", which includes a Screen by its id. The required "def" must name a
 * Screen's id. "mode" selects among Screens that share that id.
 */
public class ScreenRefNode extends WidgetBaseOptionalIDNode {

  // A metadata builder is created before any declaration is built
  static {
    // The builder must exist before the DEF and MODE declarations below are built. Static blocks
    // run in source order, so keep this block first.
    new XMLNodeMetadataBuilder();
  }

  /**
   * ID of the screen to include by reference
   */
  public static final XMLAttributeDeclaration<java.lang.String> DEF =
      XMLNodeMetadataBuilder.attribute("def", java.lang.String.class)
      .required()
      .withDescription("ID of the screen to include by reference")
      .build();

  /**
   * If defined, "mode" is evaluated and its result is converted to a String; the screen will be loaded whose "mode" matches the evaluated "mode" of this element.  If no screen is found with a matching "mode", then the panel with mode="default" is used; if there is no default a runtime exception is thrown
   */
  public static final XMLAttributeDeclaration<java.lang.String> MODE =
      XMLNodeMetadataBuilder.attribute("mode", java.lang.String.class)
      .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the screen will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no screen is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
      .build();

  /**
   * Text shown for this element in schema descriptions.
   */
  public static String getClassDescription() {
      return "Includes a Screen by reference";
  }
  
  /**
   * Element name used when this node is written without an explicit name.
   */
  public String getDefaultElementName() {
      return "ScreenRef";
  }

}
