/*
 * Upgrades legacy search-item nodes in place. A node that is a SOOMessageSearchItemNode is renamed
 * to SearchItem and given fixed values for its ID, search, on-result, on-failure, validation-error
 * and visibility attributes. Any other node passes through untouched.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.current.SearchItemNode;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * Converts a SOOMessageSearchItemNode to a current SearchItemNode.
 */
public class SOOMessageSearchItemTrigger implements PCFUpgradeTrigger {

  @Override
  public void upgrade(PLXMLNode n) {
    if (n instanceof SOOMessageSearchItemNode) {
      n.setElementName("SearchItem");
      n.setAttributeValue(SearchItemNode.ID, "SOOMessageSearchItemNode");
      n.setAttributeValue(SearchItemNode.SEARCH, "messaging.SOOMessageSearchItemUtil.runSearchQuery(searchText, DestinationId, DestinationName)");
      // The search result is read as an Object array: element 0 is the bean whose Id value is
      // passed, element 1 is cast to Number and element 2 to String.
      n.setAttributeValue(SearchItemNode.ON_RESULT, "MessageControlForSOOList.go((result as Object[])[1] as Number, (result as Object[])[2] as String, ((result as Object[])[0] as KeyableBean).Id.Value, messaging.SOOMessageSearchItemUtil.getSOOName((result as Object[])[0] as KeyableBean))");
      n.setAttributeValue(SearchItemNode.ON_FAILURE, "CurrentLocation");
      n.setAttributeValue(SearchItemNode.VALIDATION_ERROR, "displaykey.Java.Messaging.SOOMessageSearch.Error(searchText)");
      n.setAttributeValue(SearchItemNode.VISIBLE, "messaging.SOOMessageSearchItemUtil.isSearchAvailable()");
    }
  }
}
