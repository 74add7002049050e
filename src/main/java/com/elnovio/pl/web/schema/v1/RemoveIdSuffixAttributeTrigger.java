/*
 * Upgrades a node by first running the inherited upgrade, configured with "idSuffix", then
 * replacing an empty id on each child getChildren returns with "item".
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.RemoveAttributeTrigger;

import gw.xml.parser2.PLXMLNode;

public class RemoveIdSuffixAttributeTrigger extends RemoveAttributeTrigger {
  private static final String ID_ATTR_NAME = "id";

  public RemoveIdSuffixAttributeTrigger() {
    super(null, "idSuffix");
  }

  @Override
  public void upgrade(PLXMLNode node) {
    super.upgrade(node);
    for (PLXMLNode child : node.getChildren()) {
      final String id = child.getAttributeValue(ID_ATTR_NAME);
      // "".equals is null-safe: a child with id="" becomes id="item", while one with no id (null)
      // or id="x" is left unchanged.
      if("".equals(id)){
        child.setAttributeValue(ID_ATTR_NAME,"item");
      }
    }
  }
}
