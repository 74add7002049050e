/*
 * Chart axis node whose only addition is its XML element name, RangeAxis.
 */
package com.elnovio.pl.web.schema.v2;

public class RangeAxisNode extends ChartAxisNode {
  public String getDefaultElementName() {
    return "RangeAxis";
  }
}
