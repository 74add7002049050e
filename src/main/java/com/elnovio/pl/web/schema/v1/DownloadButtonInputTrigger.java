/*
 * Upgrades a DownloadButtonInput node by renaming it to ButtonInput and setting the current
 * schema's download attribute to true; other nodes pass through unchanged.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class DownloadButtonInputTrigger implements PCFUpgradeTrigger
{
  public void upgrade(PLXMLNode node)
  {
    if (node instanceof DownloadButtonInputNode) {
      node.setElementName("ButtonInput");
      node.setAttributeValue(com.elnovio.pl.web.schema.current.ButtonInputNode.DOWNLOAD, "true");
    }
  }
}
