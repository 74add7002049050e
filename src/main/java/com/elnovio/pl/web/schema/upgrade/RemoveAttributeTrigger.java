/*
 * Both constructors reduce their arguments to a list of attribute names, so upgrade compares by
 * name only. The two-condition test lets a null node class match any node.
 */
package com.elnovio.pl.web.schema.upgrade;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import java.util.Arrays;
import java.util.List;

/**
 * Upgrade trigger that drops the named attributes from every node of _nodeClass; a null node class
 * drops them from every node.
 */
public class RemoveAttributeTrigger implements PCFUpgradeTrigger {

  private final Class _nodeClass;
  private final List<String> _attributeNames;

  public RemoveAttributeTrigger(Class nodeClass, String... attributeNames) {
    _nodeClass = nodeClass;
    _attributeNames = Arrays.asList(attributeNames);
  }

  /**
   * Takes each declaration's getAttributeName, so callers can pass schema constants instead of
   * literal names.
   */
  public RemoveAttributeTrigger(Class nodeClass, XMLAttributeDeclaration... attributes) {
    _nodeClass = nodeClass;
    String[] names = new String[attributes.length];
    for (int i = 0; i < attributes.length; i++) {
      names[i] = attributes[i].getAttributeName();
    }
    _attributeNames = Arrays.asList(names);
  }

  public void upgrade(PLXMLNode node) {
    if (_nodeClass == null || _nodeClass.isInstance(node)) {
      for (String attributeName : _attributeNames) {
        // The check means only attributes that are present get logged and removed. A name listed
        // twice is removed and logged once, because the second check finds it gone.
        if (node.containsAttribute(attributeName)) {
          LOG.info("The " + attributeName + " attribute was removed from " + node.getElementName() + " IN: " + node.getLocation());
          node.removeAttributeValue(attributeName);
        }
      }
    }
  }
}
