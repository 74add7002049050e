/*
 * Rewrites one attribute value on PCF XML nodes during an upgrade. A node is changed only when it
 * matches the optional class filter, has the attribute, and holds exactly the old value. The
 * change is then logged with the node's element name and location. All settings are final fields
 * fixed at construction, so one instance can be applied to any number of nodes.
 */
package com.elnovio.pl.web.schema.upgrade;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

public class RenameAttributeValueTrigger implements PCFUpgradeTrigger {

  private final String _oldName;
  private final String _newName;
  private final XMLAttributeDeclaration _attribute;
  private final Class<? extends IXMLNode> _nodeClass;


  public RenameAttributeValueTrigger(Class nodeClass, String oldName, String newName, XMLAttributeDeclaration attribute) {
    _nodeClass = nodeClass;
    _oldName = oldName;
    _newName = newName;
    _attribute = attribute;
  }

  /**
   * A null node class lets every node through. The value comparison is case-sensitive, so "Foo"
   * does not match "foo".
   */
  public void upgrade(PLXMLNode node) {
    if (_nodeClass == null || _nodeClass.isInstance(node)) {
      if (node.containsAttribute(_attribute.getAttributeName())) {
        if (node.getAttributeValue(_attribute).equals(_oldName)) {
          node.setAttributeValue(_attribute, _newName);
          LOG.info(getLogMessage(node));
        }
      }
    }
  }

  private String getLogMessage(PLXMLNode node) {
    StringBuffer buffer = new StringBuffer();
    buffer.append("Modifying: ").append(node.getElementName()).append(" ");
    buffer.append("IN: ").append(node.getLocation());
    buffer.append(" Renaming: ").append(_oldName).append(" to: ").append(_newName);
    return buffer.toString();
  }

}
