/*
 * Upgrade trigger for chart panels and dual-axis data series whose type is Waterfall, Gantt or
 * Dial. Such a node directly under the PCF root has its type switched to Area; anywhere else it is
 * removed from its parent. Each change is logged with the node's location.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class RemoveUnsupportedChartPanelTypesTrigger
    implements PCFUpgradeTrigger {

  /**
   * Matched against the type attribute by enum name.
   */
  public static final ChartType[] UNSUPPORTED_CHART_TYPES = {ChartType.Waterfall, ChartType.Gantt, ChartType.Dial};

  @Override
  public void upgrade(PLXMLNode node) {
    // Reading the type through ChartPanelNode.TYPE for both node kinds relies on both kinds
    // sharing the attribute name; this is checked only when assertions are enabled.
    assert DualAxisDataSeriesNode.TYPE.getAttributeName().equals(ChartPanelNode.TYPE.getAttributeName());
    if (!(node instanceof DualAxisDataSeriesNode) && !(node instanceof ChartPanelNode)) {
      return;
    }

    // A missing type is null, and it matches no unsupported name, so the node is left as is.
    final String nodeType = node.getAttributeValue(ChartPanelNode.TYPE);

    if (isUnsupportedChartType(nodeType)) {
      PLXMLNode parent = node.getParent();

      // directly under the PCF root, switch the type to Area rather than removing the node
      if (parent instanceof PCFNode) {
        LOG.info(getAttributeSettingMessage(node));
        node.setAttributeValue(ChartPanelNode.TYPE, ChartType.Area.name());

      } else {
        LOG.info(getRemoveChildMessage(node));
        parent.removeChildElement(node);
      }
    }
  }

  /**
   * Exact, case-sensitive comparison: "Gantt" matches, but "gantt" does not.
   */
  private boolean isUnsupportedChartType(String nodeType) {
    for (ChartType unsupportedType : UNSUPPORTED_CHART_TYPES) {
      if (unsupportedType.name().equals(nodeType)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Called before the type is overwritten, so the "from" part shows the old value, e.g. "from:
   * Dial to: Area".
   */
  private String getAttributeSettingMessage(PLXMLNode node) {
    StringBuffer buffer = new StringBuffer();

    buffer.append("Modifying: ").append(node.getElementName()).append(" ");
    buffer.append("IN: " ).append(node.getLocation());
    buffer.append(" Changing Attribute value from: ").append(node.getAttributeValue(ChartPanelNode.TYPE));
    buffer.append(" to: ").append(ChartType.Area.name());

    return buffer.toString();
  }

  private String getRemoveChildMessage(PLXMLNode node) {
    StringBuffer buffer = new StringBuffer();
    buffer.append("Modifying: ").append(node.getElementName()).append(" ");
    buffer.append("IN: ").append(node.getLocation());
    buffer.append(" Removing: ").append(node.getElementName());

    return buffer.toString();
  }

}
