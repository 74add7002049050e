package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * Replaces an empty tabBar attribute (tabBar="") with the expression BlankTabBar()
 */
public class BlankTabBarTrigger implements PCFUpgradeTrigger {
  @Override
  public void upgrade(PLXMLNode pageNode) {
    String tabBarValue = pageNode.getAttributeValue("tabBar");
    // Absent or non-empty tabBar values stay as they are; only tabBar="" becomes BlankTabBar().
    if (tabBarValue != null && "".equals(tabBarValue)) {
      pageNode.setAttributeValue("tabBar", "BlankTabBar()");
    }
  }
}
