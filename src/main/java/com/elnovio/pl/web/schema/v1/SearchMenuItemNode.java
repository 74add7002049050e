package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Schema node for "SearchMenuItem", a menu item that takes only optional label and visible
 * expressions. Both are stored as strings.
 */
public class SearchMenuItemNode extends WidgetBaseOptionalIDNode implements AbstractMenuItemNode {

  // A metadata builder is created before any declaration is built
  static {
    // Static blocks run in source order, so this block must precede the LABEL and VISIBLE
    // declarations.
    new XMLNodeMetadataBuilder();
  }

  /**
   * Gosu expression for the label of the item
   */
  public static final XMLAttributeDeclaration<java.lang.String> LABEL =
      XMLNodeMetadataBuilder.attribute("label", java.lang.String.class)
      .withDescription("Gosu expression for the label of the item")
      .build();

  /**
   * Boolean expression which, if false, completely hides the widget and all its children
   */
  public static final XMLAttributeDeclaration<java.lang.String> VISIBLE =
      XMLNodeMetadataBuilder.attribute("visible", java.lang.String.class)
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

  /**
   * Text shown for this element in schema descriptions.
   */
  public static String getClassDescription() {
      return "A search item under the tab menu.";
  }
  
  /**
   * Element name used when this node is written without an explicit name.
   */
  public String getDefaultElementName() {
      return "SearchMenuItem";
  }

}
