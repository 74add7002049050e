/*
 * Declares a RegionStateSelectorPicker input over ValueInputTypeNode with no attributes of its
 * own; getClassDescription returns null in place of a description text.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RegionStateSelectorPickerNode extends ValueInputTypeNode
    implements AbstractInputNode {
  static {
    final XMLNodeMetadataBuilder<RegionStateSelectorPickerNode> builder = new XMLNodeMetadataBuilder<RegionStateSelectorPickerNode>();
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "RegionStateSelectorPicker";
  }

}
