/*
 * Declares the ToolbarRangeInput element, a range input for toolbars that extends
 * RangeInputBaseNode with three optional attributes: newValue, newLabel and filter.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ToolbarRangeInputNode extends RangeInputBaseNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * asSubType("expression") marks each of these three values as expression text rather than a
   * plain string; none of them has a default or a description.
   */
  public static final XMLAttributeDeclaration<String> NEW_VALUE = XMLNodeMetadataBuilder.attribute("newValue", String.class)
    .asSubType("expression")
    .build();
  public static final XMLAttributeDeclaration<String> NEW_LABEL = XMLNodeMetadataBuilder.attribute("newLabel", String.class)
    .asSubType("expression")
    .build();
  public static final XMLAttributeDeclaration<String> FILTER = XMLNodeMetadataBuilder.attribute("filter", String.class)
    .asSubType("expression")
    .build();

  public static String getClassDescription() {
    return "A range input in a toolbar";
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarRangeInput";
  }
}
