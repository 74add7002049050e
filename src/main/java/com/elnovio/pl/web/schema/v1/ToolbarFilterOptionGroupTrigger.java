/*
 * Upgrade step that moves a v1 filterSet value into the current schema's filters attribute,
 * appends ".FilterOptions" to it, and removes the old attribute.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class ToolbarFilterOptionGroupTrigger implements PCFUpgradeTrigger {
  private static final String OLD_ATTRIBUTE_NAME = ToolbarFilterOptionGroupNode.FILTER_SET.getAttributeName();

  public void upgrade(final PLXMLNode node) {
    // Nodes without filterSet are left alone; for example, filterSet="myFilters" becomes
    // filters="myFilters.FilterOptions".
    if (node instanceof ToolbarFilterOptionGroupNode && node.containsAttribute(OLD_ATTRIBUTE_NAME)) {
      String oldValue = node.getAttributeValue(OLD_ATTRIBUTE_NAME);
      node.setAttributeValue(com.elnovio.pl.web.schema.current.ToolbarFilterOptionGroupNode.FILTERS, oldValue + ".FilterOptions");
      node.removeAttributeValue(OLD_ATTRIBUTE_NAME);
    }
  }
}
