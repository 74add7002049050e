/*
 * Names the DomainAxis element, a chart axis that also carries DateTimeFormatAttributes.
 */
package com.elnovio.pl.web.schema.v3;

public class DomainAxisNode extends ChartAxisNode implements DateTimeFormatAttributes {

  @Override
  public String getDefaultElementName() {
    return "DomainAxis";
  }
}
