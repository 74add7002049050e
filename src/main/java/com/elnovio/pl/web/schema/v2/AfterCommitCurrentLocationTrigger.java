/*
 * Upgrades popup nodes by rewriting every CurrentLocation in their afterCommit code, matched in
 * any casing, to TopLocation. Other node types, and code without that text, are left unchanged.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.api.util.StringUtil;
import gw.xml.parser2.PLXMLNode;

public class AfterCommitCurrentLocationTrigger implements PCFUpgradeTrigger {
  @Override
  public void upgrade( PLXMLNode node ) {
    if ( node instanceof PopupNode ) {
      String codeString = node.getAttributeValue( PopupNode.AFTER_COMMIT );
      if ( StringUtil.containsIgnoreCase( codeString, "CurrentLocation" ) ) {
        node.setAttributeValue( PopupNode.AFTER_COMMIT, codeString.replaceAll( "(?i)CurrentLocation", "TopLocation" ) );
      }
    }
  }
}
