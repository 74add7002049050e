/*
 * Upgrade step that turns a v1 ToolbarDownloadButton into a current-schema ToolbarButton by
 * renaming the element and setting its download attribute to "true"; other nodes pass through
 * unchanged.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class ToolbarDownloadButtonTrigger implements PCFUpgradeTrigger {
  public void upgrade(final PLXMLNode node) {
    if (node instanceof ToolbarDownloadButtonNode) {
      node.setElementName("ToolbarButton");
      node.setAttributeValue(com.elnovio.pl.web.schema.current.ToolbarButtonNode.DOWNLOAD, "true");
    }
  }
}
