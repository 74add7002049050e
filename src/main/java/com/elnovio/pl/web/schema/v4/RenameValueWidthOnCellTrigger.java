/*
 * Upgrade trigger for range cells and typekey cells that folds valueWidth into width. The value is
 * copied when width is absent, a warning is given when both are set, and valueWidth is removed in
 * either case.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class RenameValueWidthOnCellTrigger implements PCFUpgradeTrigger {

  private static final String VALUE_WIDTH = RangeCellTypeNode.VALUE_WIDTH.getAttributeName();
  private static final String WIDTH = CellTypeNode.WIDTH.getAttributeName();

  @Override
  public void upgrade(
      PLXMLNode node) {
    if (!(node instanceof RangeCellTypeNode) && !(node instanceof TypeKeyCellNode)) {
      return;
    }
    String valueWidth = node.getAttributeValue(VALUE_WIDTH);
    // Nodes without valueWidth are left untouched.
    if (valueWidth == null) {
      return;
    }
    final String width = node.getAttributeValue(WIDTH);
    // An existing width wins: width=100 with valueWidth=80 keeps 100, warns, and drops the 80.
    if (width == null) {
      node.setAttributeValue(WIDTH, valueWidth);
    } else {
      LOG.warn("{} contains '{}' and '{}' properties and '{}' will be removed.", new Object[]{node.getLocation(), WIDTH, VALUE_WIDTH, VALUE_WIDTH});
    }
    node.removeAttributeValue(VALUE_WIDTH);
  }

}
