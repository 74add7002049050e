/*
 * Upgrade trigger for polar chart nodes. On a node whose chart type is Polar, it sets each
 * DomainAxis child to the Category type and replaces each DataSeries xValue with categoryLabel.
 * Every change is logged with the node location, and nodes of any other type, or with no type, are
 * left untouched.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.api.system.PLLoggerCategory;
import gw.xml.parser2.PLXMLNode;

import java.util.List;

public class UpdatePolarChartDomainAxisAndDataSeriesTrigger implements PCFUpgradeTrigger {

  public void upgrade(PLXMLNode node) {
    // A node is processed only when its chart type attribute equals "Polar"; a missing type
    // means the node is skipped.
    String chartType = node.getAttributeValue(ChartPanelNode.TYPE);
    if (chartType == null || !chartType.equals(ChartType.Polar.name())) {
      return;
    }

    List<DomainAxisNode> domainAxes = node.getChildList(DomainAxisNode.class);
    // Axes already typed Category are skipped, so a second run changes and logs nothing for them;
    // an axis with no type is given Category.
    for (DomainAxisNode domainAxis : domainAxes) {
      String type = domainAxis.getAttributeValue(DomainAxisNode.TYPE);
      if (type != null && type.equals(AxisType.Category.name())) {
        continue;
      }
      PLLoggerCategory.SERVER.info("Examining " + node.getLocation() + ", Changing DomainAxis type to " + AxisType.Category.name());
      domainAxis.setAttributeValue(DomainAxisNode.TYPE, AxisType.Category.name());
    }
    List<DataSeriesNode> dataSeriesList = node.getChildList(DataSeriesNode.class);
    for (DataSeriesNode dataSeries: dataSeriesList) {
      String categoryLabel = dataSeries.getAttributeValue(DataSeriesNode.CATEGORY_LABEL);
      // If categoryLabel already holds text, xValue is dropped rather than copied, so the existing
      // label wins. For example, categoryLabel="Month" with xValue="m" leaves only
      // categoryLabel="Month".
      if (categoryLabel != null && !categoryLabel.isEmpty()) {
         PLLoggerCategory.SERVER.info("Examining " + node.getLocation() + ", Removing DataSeries attribute " + DataSeriesNode.X_VALUE.getAttributeName());
         dataSeries.removeAttributeValue(DataSeriesNode.X_VALUE.getAttributeName());
      } else {
        // This branch is reached when categoryLabel is null or empty; a null or empty xValue is
        // left as it is.
        String xValue = dataSeries.getAttributeValue(DataSeriesNode.X_VALUE);
        if (xValue != null && !xValue.isEmpty()) {
          PLLoggerCategory.SERVER.info("Examining " + node.getLocation() + ", Renaming DataSeries attribute " + DataSeriesNode.X_VALUE.getAttributeName() + " to " + DataSeriesNode.CATEGORY_LABEL.getAttributeName());
          // Removing xValue before setting categoryLabel leaves the series with only
          // categoryLabel, holding the former xValue text.
          dataSeries.removeAttributeValue(DataSeriesNode.X_VALUE.getAttributeName());
          dataSeries.setAttributeValue(DataSeriesNode.CATEGORY_LABEL, xValue);
        }
      }
    }
  }
}
