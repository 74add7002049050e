package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * Replaces an empty menuLinks attribute (menuLinks="") with the expression BlankMenuLinks()
 */
public class BlankMenuLinksTrigger implements PCFUpgradeTrigger {
  @Override
  public void upgrade(PLXMLNode pageNode) {
    String menuLinksValue = pageNode.getAttributeValue("menuLinks");
    // The null check is redundant with equals(""), but together they limit the change to an
    // attribute present and empty.
    if (menuLinksValue != null && "".equals(menuLinksValue)) {
      if (pageNode instanceof WizardNode) {
        // wizards drop the attribute and inherit their menu links instead
        pageNode.removeAttributeValue("menuLinks");
        // The inherit flag comes from the current schema's WizardNode, since the rewritten page
        // targets that schema.
        pageNode.setAttributeValue(com.elnovio.pl.web.schema.current.WizardNode.INHERIT_MENU_LINKS, "true");
      } else {
        // Non-empty values, including whitespace, are never rewritten.
        pageNode.setAttributeValue("menuLinks", "BlankMenuLinks()");
      }
    }
  }
}
