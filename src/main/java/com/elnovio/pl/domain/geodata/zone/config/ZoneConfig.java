/*
 * Root node of the zone configuration, holding one Zones per country code. The parser adds the
 * Zones children. validate runs each country's checks once, logs every message and caches whether
 * the whole configuration passed.
 */
package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.geodata.zone.typekey.Country;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class ZoneConfig extends AbstractNode implements ParentNode {
  private Map<String, Zones> zonesByCountry = new HashMap<String, Zones>();
  String _version;
  Boolean _validated = null;
  public static final Logger _logger = PLLoggerCategory.GEODATA;

  public String getVersion() {
    return _version;
  }

  public void setVersion(String version) {
    _version = version;
  }

  public void addChild(Object obj) {
    if (!(obj instanceof Zones)) {
      throw new IllegalArgumentException("Child of ZoneConfig must be a Zones object");
    }
    // Country codes must be unique; a second Zones for the same code throws
    // IllegalArgumentException and leaves the first in place.
    if (zonesByCountry.get(((Zones) obj).getCountryCode()) != null) {
      throw new IllegalArgumentException("Cannot have two Country objects with the same name " + zonesByCountry.get(((Zones) obj).getCountryCode()));
    }
    zonesByCountry.put(((Zones) obj).getCountryCode(), (Zones) obj);
  }

  /**
   * _validated stays null until the first call, so later calls return the stored result without
   * checking or logging again, even if children were added since.
   */
  public boolean validate() {
    if (_validated == null) {
      List<String> errors = new ArrayList<String>();
      for (Zones zones : zonesByCountry.values()) {
        zones.validate(errors);
      }
      for (String error : errors) {
        _logger.error("Zone config validation error: " + error);
      }
      _validated = (errors.size() == 0);
    }
    return _validated;
  }

  /**
   * Null for a country that has no Zones.
   */
  public Zones getCountryZones(Country country) {
    return zonesByCountry.get(country.getCode());
  }

  public Collection<Zones> getZonesByCountry() {
    return zonesByCountry.values();
  }

  /**
   * Read-only view of the map's keys that reflects later additions.
   */
  public Collection<String> getCountryCodes() {
    return Collections.unmodifiableSet(zonesByCountry.keySet());
  }


}
