package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Includes a MenuItemSet by reference.
 */
public class MenuItemSetRefNode extends WidgetBaseOptionalIDNode implements AbstractMenuItemNode {
  /**
   * Inclusion by reference. The def attribute names the id of a MenuItemSet top element.
   */
  private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

  public static String getClassDescription() {
      return "Includes a MenuItemSet by reference.";
  }

  /**
   * The ID of the MenuItemSet to include by reference.
   */
  public static final XMLAttributeDeclaration<String> DEF = METADATA_BUILDER.attribute("def", String.class).required()
          .withDescription("The ID of the MenuItemSet to include by reference.").build();
  /**
   * If defined, "mode" is evaluated and its result is converted to a String; the panel will be loaded whose "mode"
   * matches the evaluated "mode" of this element.  If no panel is found with a matching "mode", then the panel
   * with mode="default" is used; if there is no default a runtime exception is thrown
   */
  public static final XMLAttributeDeclaration<String> MODE = METADATA_BUILDER.attribute("mode", String.class)
          .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();


  /**
   * Tag name used among AbstractMenuItem children.
   */
  @Override
  public String getDefaultElementName() {
    return "MenuItemSetRef";
  }
}
