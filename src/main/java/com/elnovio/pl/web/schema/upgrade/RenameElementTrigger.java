/*
 * Renames elements during an upgrade: node.each passes every node it reaches that is an instance
 * of the configured class to the visitor, which sets the element name to the new name.
 */
package com.elnovio.pl.web.schema.upgrade;

import gw.xml.XMLNodeVisitor;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.iteration.InstanceOfPredicate;

public class RenameElementTrigger implements PCFUpgradeTrigger {

  private Class _nodeClass;
  private String _newName;

  public RenameElementTrigger(Class nodeClass, String newName) {
    _nodeClass = nodeClass;
    _newName = newName;
  }

  public void upgrade(PLXMLNode node) {
    node.each(new InstanceOfPredicate(_nodeClass),
            new XMLNodeVisitor<PLXMLNode>() {
              public void visit(PLXMLNode node) {
                // The message is built before the rename so it still shows the old name; nodes
                // that already carry the new name are renamed without logging.
                if (!node.getElementName().equals(_newName)) {
                  LOG.info(getLogMessage(node));
                }
                node.setElementName(_newName);
              }
            });
  }

  private String getLogMessage(PLXMLNode node) {
    StringBuffer buffer = new StringBuffer();
    buffer.append("Modifying: ").append(node.getElementName()).append(" ");
    buffer.append("IN: ").append(node.getLocation());
    buffer.append(" Renaming to: ").append(_newName);
    return buffer.toString();
  }

}
