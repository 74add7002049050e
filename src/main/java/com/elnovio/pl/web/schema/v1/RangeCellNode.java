/*
 * Declares a RangeCell, the concrete cell over RangeCellTypeNode; it declares no attributes here,
 * so all of its value-range attributes are the ones RangeCellTypeNode declares.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RangeCellNode extends RangeCellTypeNode implements AbstractCellNode {
  static {
    final XMLNodeMetadataBuilder<RangeCellNode> builder = new XMLNodeMetadataBuilder<RangeCellNode>();
  }

  public static String getClassDescription() {
    return "A ListView cell with extra attributes for a value field which is " +
        "restricted by a value range";
  }

  @Override
  public String getDefaultElementName() {
    return "RangeCell";
  }

}
