package com.elnovio.pl.web.schema.upgrade;

import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrade trigger that removes the child elements of _elementClass from every node of _parentClass;
 * with no (or a null) parent class they are removed wherever they appear.
 */
public class RemoveElementTrigger implements PCFUpgradeTrigger {

  private final Class _parentClass;
  private final Class _elementClass;

  public RemoveElementTrigger(Class elementClass) {
    this(null, elementClass);
  }

  public RemoveElementTrigger(Class parentClass, Class elementClass) {
    _parentClass = parentClass;
    _elementClass = elementClass;
  }

  public void upgrade(PLXMLNode node) {
    if (appliesTo(node)) {
      // findChildren returns a separate list, so removing children does not change the list being
      // walked.
      for (PLXMLNode child : findChildren(node)) {
        LOG.info("Removing: " + child.getElementName() + " FROM: " + node.getElementName() + " IN: " + child.getLocation());
        node.removeChildElement(child);
      }
    }
  }

  /**
   * Direct children only; deeper descendants are reached when their own parents are upgraded.
   */
  protected List<PLXMLNode> findChildren(PLXMLNode node) {
    List<PLXMLNode> matches = new ArrayList<PLXMLNode>();
    for (PLXMLNode child : node.getChildren()) {
      if (_elementClass.isInstance(child)) {
        matches.add(child);
      }
    }
    return matches;
  }

  /**
   * The comment-out subclass uses this too, so both share the same parent rule.
   */
  protected boolean appliesTo(PLXMLNode node) {
    return _parentClass == null || _parentClass.isInstance(node);
  }
}
