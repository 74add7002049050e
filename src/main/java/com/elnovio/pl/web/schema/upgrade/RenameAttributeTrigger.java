package com.elnovio.pl.web.schema.upgrade;

import gw.xml.XMLUtilities;
import gw.xml.parser2.PLXMLNode;

/**
 * Upgrade trigger that moves the value of attribute _oldName to attribute _newName on every node of
 * _nodeClass; a null node class renames the attribute on every node. When _oldName is the node's
 * own qualified element name (as XMLUtilities.qnameToString writes it), the element itself is
 * renamed to _newName instead.
 */
public class RenameAttributeTrigger implements PCFUpgradeTrigger {

  private final Class _nodeClass;
  private final String _oldName;
  private final String _newName;

  public RenameAttributeTrigger(Class nodeClass, String oldName, String newName) {
    _nodeClass = nodeClass;
    _oldName = oldName;
    _newName = newName;
  }

  public void upgrade(PLXMLNode node) {
    if (_nodeClass != null && !_nodeClass.isInstance(node)) {
      return;
    }
    // The element itself is renamed only when a node class is given; with a null class only the
    // attribute is renamed.
    if (_nodeClass != null && node.getQName() != null && _oldName.equals(XMLUtilities.qnameToString(node.getQName()))) {
      LOG.info("Modifying: " + node.getElementName() + " IN: " + node.getLocation() + " Renaming to: " + _newName);
      node.setQName(XMLUtilities.stringToQName(_newName));
    }
    else if (node.containsAttribute(_oldName)) {
      String value = node.getAttributeValue(_oldName);
      node.removeAttributeValue(_oldName);
      node.setAttributeValue(_newName, value);
      LOG.info("Modifying: " + node.getElementName() + " IN: " + node.getLocation()
               + " Renaming attribute: " + _oldName + " to: " + _newName);
    }
  }
}
