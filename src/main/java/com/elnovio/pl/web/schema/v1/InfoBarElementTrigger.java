package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * Turns Link children of an InfoBar into InfoBarElement nodes and makes sure every
 * InfoBarElement has an id.
 */
public class InfoBarElementTrigger implements PCFUpgradeTrigger
{
  /**
   * A Link is only converted when its direct parent is an InfoBar. Links elsewhere pass through
   * unchanged.
   */
  @Override
  public void upgrade(PLXMLNode node)
  {
    if (node instanceof LinkNode && node.getParent() instanceof InfoBarNode) {
      node.setElementName("InfoBarElement");

      // map the label to a tooltip
      String label = node.getAttributeValue("label");
      // The label is removed before createId runs, so an id for a converted Link comes from value
      // or position, never from the old label.
      node.removeAttributeValue("label");
      // If the Link had no label, this passes null through as the tooltip value.
      node.setAttributeValue("tooltip", label);

      if (node.getAttributeValue("id") == null) {
        createId(node);
      }
    } else if (node instanceof InfoBarElementNode && node.getAttributeValue("id") == null) {
      createId(node);
    }
  }

  /**
   * The id is derived from the label if present, otherwise the value, otherwise the node's index
   * in its parent. For example, the third child gives "NEEDS_ID_2".
   */
  private void createId(PLXMLNode node) {
    // derive the id from the label, then the value, then the position in the parent
    String label = node.getAttributeValue("label");
    String id;
    if (label != null) {
      id = createIdFromOtherAttribute(label);
    } else {
      String value = node.getAttributeValue("value");
      if (value != null) {
        id = createIdFromOtherAttribute(value);
      } else {
        // This assumes the parent is a PLXMLNode. indexOf returns -1 if the node is not among the
        // children, giving "NEEDS_ID_-1".
        int infoBarElementId = node.getParent().getChildren().indexOf(node);
        id = "NEEDS_ID_" + infoBarElementId;
      }
    }
    node.setAttributeValue("id", id);
  }

  private String createIdFromOtherAttribute(String attribute) {
    // Only the text after the last dot is kept. When there is no dot, lastIndexOf returns -1 and
    // the whole string is kept.
    attribute = attribute.substring(attribute.lastIndexOf('.') + 1);
    // For example, "claim.Policy Number" becomes "Policy Number" and then "Policy_Number". An
    // empty tail gives an empty id.
    return attribute.replaceAll("[^a-zA-Z0-9_]", "_");
  }
}
