/*
 * Upgrade step that wraps a node's icon attribute value in double quotes and leaves nodes without
 * that attribute unchanged.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * Wraps an existing "icon" attribute value in quotes.
 */
public class IconAttributeUpgradeTrigger implements PCFUpgradeTrigger {

  private static final String ICON_ATTRIBUTE = "icon";

  @Override
  public void upgrade(PLXMLNode node) {
    String iconValue = node.getAttributeValue(ICON_ATTRIBUTE);
    if (iconValue != null) {
      // For example, icon value foo is stored as "foo".
      node.setAttributeValue(ICON_ATTRIBUTE, '"' + iconValue + '"');
    }
  }

}
