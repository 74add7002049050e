/*
 * Upgrade trigger that removes a "startEditing" attribute whose value is the literal "true" or
 * "false" from a page node and logs where it happened, suggesting "startInEditMode".
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class BadStartEditingExpressionTrigger implements PCFUpgradeTrigger {
  @Override
  public void upgrade(PLXMLNode pageNode) {
    String startEditingValue = pageNode.getAttributeValue("startEditing");
    // Only these exact literals match; an absent attribute (null), "TRUE", or any expression text
    // is left as is, and calling equals on the literal needs no null check.
    if ("true".equals(startEditingValue) || "false".equals(startEditingValue)) {
      pageNode.removeAttributeValue("startEditing");
      LOG.info("The \"startEditing\" attribute at " + pageNode.getLocation() + " was \"" + startEditingValue + "\".  \"startEditing\" is meant to be an action taken when the page is put in to edit mode.  Please check to make sure you didn't mean to set \"startInEditMode\".");
    }
  }
}
