/*
 * Declares a chart axis node named DomainAxis that also implements DateTimeAttributes.
 */
package com.elnovio.pl.web.schema.v2;

public class DomainAxisNode extends ChartAxisNode implements DateTimeAttributes
{
  public String getDefaultElementName() {
    return "DomainAxis";
  }
}
