package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * Replaces LockedDateInput, which later schemas no longer have, with a DateInput that is not
 * editable.
 */
public class LockedDateInputTrigger implements PCFUpgradeTrigger {
  @Override
  public void upgrade(PLXMLNode node) {
    if (node instanceof LockedDateInputNode) {
      LOG.info("Modifying: " + node.getElementName() + " IN: " + node.getLocation() + " Renaming to: DateInput");
      // Other attributes stay. Editable is set to false even when the element already had an
      // editable value.
      node.setElementName("DateInput");
      node.setAttributeValue("editable", "false");
    }
  }
}
