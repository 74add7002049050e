/*
 * Config node for one link from a zone type to the zone type named by toZone, with an optional
 * numeric lookup order.
 */
package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import java.util.List;

public class Link extends AbstractNode {
  private String _toZone;
  /**
   * Integer.MAX_VALUE marks an unset order, and Links.validate leaves such links out of its order
   * check.
   */
  private Integer _lookupOrder = Integer.MAX_VALUE;

  public String getToZone() {
    return _toZone;
  }

  public void setToZone(String toZone) {
    this._toZone = toZone;
  }

  public Integer getLookupOrder() {
    return _lookupOrder;
  }

  /**
   * Parses the attribute text, so a non-numeric value throws NumberFormatException.
   */
  public void setLookupOrder(String lookupOrder) {
    this._lookupOrder = new Integer(lookupOrder);
  }

  public void validate(List<String> errors) {
    if (_toZone == null) {
      errors.add("Zonetype is not specified for link.");
    }
  }
}
