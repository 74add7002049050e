/*
 * Config node for one zone type within a country's Zones. It holds the typelist code, the file
 * column and region match order read from attributes, and flags for uniqueness, granularity and
 * org zone. It also holds at most one each of Links, ZoneCode and AddressZoneValue children. The
 * parser calls setParent and addChild, and then validate checks the code against the ZoneType
 * typelist and passes each child the same error list. The expression getters return the compiled
 * zone code and address expressions used to compute zone values.
 */
package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.geodata.zone.typekey.ZoneType;
import gw.xml.parser2.BaseAbstractNode;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Zone extends AbstractNode implements ParentNode {
  private Links _links = null;
  private ZoneCode _zoneCode = null;
  private AddressZoneValue _addressZoneValue = null;
  private String code;
  /**
   * Kept null until set, so a missing attribute stays distinguishable from any number.
   */
  private java.lang.Integer _regionMatchOrder = null;
  private java.lang.Integer _fileColumn = null;
  private Zones zones = null;
  private boolean unique = false;
  private Integer granularity = null;
  private boolean orgZone = false;

  public boolean isUnique() {
    return unique;
  }

  public void setUnique(boolean unique) {
    this.unique = unique;
  }

  public void setParent(BaseAbstractNode parent) {
    zones = (Zones) parent;
  }

  public java.lang.Integer getRegionMatchOrder() {
    return _regionMatchOrder;
  }

  /**
   * Parses attribute text, so non-numeric input throws NumberFormatException; setFileColumn
   * behaves the same way.
   */
  public void setRegionMatchOrder(String regionMatchOrder) {
    this._regionMatchOrder = new java.lang.Integer(regionMatchOrder);
  }

  /**
   * Built lazily by ZoneCode.getExpression, so this works before validate; it is null when the
   * zone type has no zone code child.
   */
  public ZoneCodeExpression getZoneCode() {
    if (_zoneCode == null) {
      return null;
    }
    return _zoneCode.getExpression();
  }

  public void setZoneCode(ZoneCode zoneCode) {
    this._zoneCode = zoneCode;
  }

  public java.lang.Integer getFileColumn() {
    return _fileColumn;
  }

  public void setFileColumn(String fileColumn) {
    this._fileColumn = new java.lang.Integer(fileColumn);
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * A second child of the same kind replaces the first, and any other child type throws
   * IllegalArgumentException.
   */
  public void addChild(Object obj) {
    if (obj instanceof Links) {
      _links = (Links) obj;
    } else if (obj instanceof AddressZoneValue) {
      _addressZoneValue = (AddressZoneValue) obj;
    } else if (obj instanceof ZoneCode) {
      _zoneCode = (ZoneCode) obj;
    } else {
      throw new IllegalArgumentException("Child of ZoneTypeDef must be ZoneCode,AddressZoneValue or Links");
    }
  }

  /**
   * Requires setParent first, because the country code comes from the parent Zones. A missing
   * address zone value is an error, while Links and ZoneCode are optional. Every check runs even
   * after an earlier one has failed.
   */
  public void validate(List<String> errors) {
    String countryCode = zones.getCountry().getCode();
    if (ZoneType.getTypeKey(code) == null) {
      errors.add("Zone code \"" + code + "\" in " + countryCode + "/zone-config.xml is not defined in the ZoneType typelist");
    }
    if (_zoneCode != null) {
      _zoneCode.validate(errors, countryCode);
    }
    if (_addressZoneValue != null) {
      _addressZoneValue.validate(errors);
    } else {
      errors.add("The zone must define an address field: " + code);
    }
    if (_links != null) {
      _links.validate(errors, countryCode);
    }
  }

  // Return all links for this zone type, empty list if none
  public Collection<Link> getLinks() {
    if (_links == null) {
      return Collections.emptyList();
    }
    return _links.getLinks();
  }

  // Return only the lookup links for this zone type, empty list if none
  public Collection<Link> getLinksWithLookups() {
    if (_links == null) {
      return Collections.emptyList();
    }
    return _links.getLinksWithLookups();
  }

  /**
   * Returns the expression that AddressZoneValue.validate creates, so this is null before
   * validation as well as when no address zone value was given.
   */
  public AddressExpression getAddressZoneValue() {
    if (_addressZoneValue == null) {
      return null;
    }
    return _addressZoneValue._expression;
  }

  public Zones getZones() {
    return zones;
  }

  /**
   * Null when code is not in the ZoneType typelist, which is the same case validate reports.
   */
  public ZoneType getTypeList() {
    return ZoneType.getTypeKey(code);
  }

  public Integer getGranularity() {
    return granularity;
  }

  public void setGranularity(Integer granularity) {
    this.granularity = granularity;
  }

  public boolean isOrgZone() {
    return orgZone;
  }

  public void setOrgZone(boolean orgZone) {
    this.orgZone = orgZone;
  }
}
