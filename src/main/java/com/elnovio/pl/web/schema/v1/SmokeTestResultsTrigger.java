package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * Upgrades SmokeTestResults elements to Verbatim elements with the Form.Message label
 * used to display smoke test results.
 */
public class SmokeTestResultsTrigger implements PCFUpgradeTrigger {
  /**
   * Label value written onto upgraded nodes.
   */
  final static String SMOKE_TEST_RESULTS_LABEL = "Form.Message";
  /**
   * Id value written onto upgraded nodes. Any existing id is overwritten.
   */
  final static String SMOKE_TEST_RESULTS_ID = "SmokeTestResults";

  /**
   * Nodes of any other type pass through unchanged. The id and label are set before the element is
   * renamed, while the node is still a SmokeTestResultsNode.
   */
  @Override
  public void upgrade(PLXMLNode node) {
    if (node instanceof SmokeTestResultsNode) {
      node.setAttributeValue(SmokeTestResultsNode.ID, SMOKE_TEST_RESULTS_ID);
      node.setAttributeValue(SmokeTestResultsNode.LABEL, SMOKE_TEST_RESULTS_LABEL);

      // Turn it into a regular Verbatim node
      node.setElementName("Verbatim");
    }
  }
}
