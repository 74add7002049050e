package com.elnovio.pl.web.schema.current;

/**
 * This exists purely to provide a different defaultElementName.
 */
public class DomainAxisNode extends ChartAxisNode implements DateTimeFormatAttributes {

  /**
   * This is the only thing that sets a DomainAxis apart from ChartAxisNode, apart from the added
   * date formats.
   */
  public String getDefaultElementName() {
     return "DomainAxis";
  }
}
