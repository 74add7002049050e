package com.elnovio.pl.web.schema.upgrade;

import gw.xml.parser2.PLXMLNode;

/**
 * Upgrade trigger that keeps the child elements of the element class under every node of the
 * parent class, but comments them out, so they stay in the file without being read; a null parent
 * class comments them out wherever they appear.
 */
public class CommentOutElementTrigger extends RemoveElementTrigger {

  /**
   * The parent and element rules are those of the removal trigger.
   */
  public CommentOutElementTrigger(Class parentClass, Class elementClass) {
    super(parentClass, elementClass);
  }

  @Override
  public void upgrade(PLXMLNode node) {
    if (appliesTo(node)) {
      for (PLXMLNode child : findChildren(node)) {
        // Children already commented out are skipped, so running the upgrade again changes nothing
        // and logs nothing.
        if (!child.isCommented()) {
          LOG.info("Commenting out: " + child.getElementName() + " IN: " + child.getLocation());
          child.setCommented(true);
        }
      }
    }
  }
}
