/*
 * Upgrade step that deletes every IteratorSort child of wizard-step and location-ref iterator
 * nodes, and leaves all other nodes untouched.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

import java.util.List;

public class RemoveIteratorSortFromUnsupportedElementsTrigger implements PCFUpgradeTrigger {

  public void upgrade(PLXMLNode node) {
    if (node instanceof WizardStepIteratorNode ||
            node instanceof LocationRefIteratorNode) {
      List<IteratorSortNode> iteratorSortNodes = node.getChildList(IteratorSortNode.class);
      for (IteratorSortNode sortNode : iteratorSortNodes) {
        node.removeChildElement(sortNode);
      }
    }
  }

}
