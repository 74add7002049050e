/*
 * Upgrades WizardStepGroup nodes to WizardStepSet by renaming the element and rewriting the id
 * suffix; any other node type passes through untouched.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class WizardStepGroupTrigger implements PCFUpgradeTrigger {
  public WizardStepGroupTrigger() {
  }

  @Override
  public void upgrade(PLXMLNode node) {
    if (node instanceof WizardStepGroupNode) {
      node.setElementName("WizardStepSet");
      String id = node.getAttributeValue("id");
      if (id != null) {
        // For example, "ClaimWizardStepGroup" becomes "ClaimWizardStepSet" and "Claim" also
        // becomes "ClaimWizardStepSet"; a null id leaves only the element renamed.
        if (id.endsWith("WizardStepGroup")) {
          id = id.substring(0, id.length() - "WizardStepGroup".length());
        }
        id = id + "WizardStepSet";
        node.setAttributeValue("id", id);
      }
    }
  }
}
