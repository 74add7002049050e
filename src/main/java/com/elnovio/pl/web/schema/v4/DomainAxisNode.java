package com.elnovio.pl.web.schema.v4;

/**
 * Specifies the domain axis for a chart
 */
public class DomainAxisNode extends ChartAxisNode implements DateTimeFormatAttributes {

  @Override
  public String getDefaultElementName() {
    return "DomainAxis";
  }

}
