/*
 * Declares the schema metadata of a tab element. It adds an optional Boolean hideIfDisabled
 * attribute, a class description and the default element name Tab, and reads its label from the
 * LABEL attribute.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TabNode extends HierarchicalActionTypeNode {
  static {
    // Static initializers run in source order, so this builder is created before the attribute
    // below is built.
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_DISABLED =
      XMLNodeMetadataBuilder.attribute("hideIfDisabled", Boolean.class)
          .withDescription("If set to true, this widget will not be displayed when the action is disabled. Default to true.")
          .build();

  public static String getClassDescription() {
    return "A single Tab in the TabBar";
  }

  public String getDefaultElementName() {
    return "Tab";
  }

  /**
   * The user interface label used for this node.
   */
  public String getLabel() {
    return getAttributeValue(LABEL);
  }
}
