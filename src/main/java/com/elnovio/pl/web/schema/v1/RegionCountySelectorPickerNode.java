/*
 * Declares a RegionCountySelectorPicker input over ValueInputTypeNode with no attributes of its
 * own; getClassDescription returns null in place of a description text.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RegionCountySelectorPickerNode extends ValueInputTypeNode
    implements AbstractInputNode {
  static {
    final XMLNodeMetadataBuilder<RegionCountySelectorPickerNode> builder = new XMLNodeMetadataBuilder<RegionCountySelectorPickerNode>();
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "RegionCountySelectorPicker";
  }

}
