/*
 * Declares a RangeInput, the plain concrete input over RangeInputBaseNode; it declares no
 * attributes of its own and varies only in its element name and description.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RangeInputNode extends RangeInputBaseNode
    implements AbstractInputNode {
  static {
    final XMLNodeMetadataBuilder<RangeInputNode> builder = new XMLNodeMetadataBuilder<RangeInputNode>();
  }

  public static String getClassDescription() {
    return "An input bound to a value which is limited by a range";
  }

  @Override
  public String getDefaultElementName() {
    return "RangeInput";
  }

}
