/*
 * Collects the Link children of one zone type and validates them against the owning Zone and its
 * sibling zone types.
 */
package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.xml.parser2.BaseAbstractNode;

import java.util.ArrayList;
import java.util.List;

public class Links extends AbstractNode implements ParentNode {
  private List<Link> _links = new ArrayList<Link>();
  private Zone _def = null;
  private List<Link> _linksWithLookups = new ArrayList<Link>();

  public List<Link> getLinks() {
    return _links;
  }

  public void addChild(Object obj) {
    if (!(obj instanceof Link)) {
      throw new IllegalArgumentException("Child of Links must be of type Link");
    }
    Link l = (Link) obj;
    _links.add(l);

    // getLookupOrder never returns null, because it defaults to Integer.MAX_VALUE and the setter
    // always parses a number, so each added link also lands in _linksWithLookups.
    if (l.getLookupOrder() != null) {
      _linksWithLookups.add(l);
    }
  }

  public List<Link> getLinksWithLookups() {
    return _linksWithLookups;
  }

  public void setParent(BaseAbstractNode parent) {
    this._def = (Zone) parent;

  }

  /**
   * Needs setParent to have run, because every check reads _def. Each problem is added to errors
   * rather than stopping at the first one.
   */
  public void validate(List<String> errors, String countryCode) {
    List<java.lang.Integer> lookupOrders = new ArrayList<java.lang.Integer>();
    for (Link link : _links) {
      link.validate(errors);

      // Comparing the Integer with an int constant unboxes it, so this is a value test that drops
      // links whose order is unset.
      if (link.getLookupOrder() != java.lang.Integer.MAX_VALUE) {
        lookupOrders.add(link.getLookupOrder());
      }

      // Self-links are matched case-insensitively, and the target is looked up lower-cased. A null
      // toZone skips both checks here and is reported by Link.validate instead.
      if (_def.getCode().equalsIgnoreCase(link.getToZone())) {
        errors.add("ZoneType cannot be linked to itself, zonetype = " + _def.getCode()
            + " in " + countryCode + "/zone-config.xml.");
      }

      if (link.getToZone() != null && _def.getZones().getZoneDef(link.getToZone().toLowerCase()) == null) {
        errors.add("Invalid link zonetype (" + link.getToZone() + ") for zone ("
            + _def.getCode() + "), that zonetype is not defined in "
            + countryCode + "/zone-config.xml.");
      }
    }
    // The explicit orders gathered above are checked together by Zones.checkConsecutive under the
    // label "lookup order".
    Zones.checkConsecutive(lookupOrders, errors, "lookup order", countryCode);
  }
}
