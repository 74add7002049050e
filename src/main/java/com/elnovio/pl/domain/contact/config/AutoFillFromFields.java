/*
 * Represents one autofill source under a Field: a zone type, named by code, whose value can fill
 * the parent field. setCode resolves the zone type right away. validate checks, for the parent's
 * country, that the zone configuration links the parent field's zone type and this one in either
 * direction, adding messages to the config's error list. setParent must receive a Field that
 * belongs to an AddressDef before validate runs.
 */
package com.elnovio.pl.domain.contact.config;

import com.elnovio.pl.domain.geodata.zone.CountryZonesDefinition;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.xml.parser2.BaseAbstractNode;

import java.util.List;

public class AutoFillFromFields extends AbstractNode {

  private String code;
  private Field parent;
  /**
   * Package-private so other nodes in this package read it directly; null when the code matches no
   * ZoneType key.
   */
  ZoneType zoneType;

  // some error messages
  static final String INVALID_FIELD_NAME = "Invalid field name for autofill field: ";
  static final String AUTOFILL_MISSING_LINK = "Autofill field needs a link between ";
  static final String NO_ZONE_TYPE = "No zone type for autofill: ";

  public String getCode() {
    return code;
  }

  public ZoneType getZoneType() {
    return zoneType;
  }

  public void setParent(BaseAbstractNode parent) {
    // The cast throws ClassCastException if the parent node is not a Field.
    this.parent = (Field) parent;
  }

  public void setCode(String code) {
    this.code = code;
    // Resolving here lets validate report an unknown code as a null zone type.
    zoneType = ZoneType.getTypeKey(code);
  }

  public String getZoneCode() {
    return code;
  }

  public boolean validate(AddressConfig myConfig) {
    boolean valid = true;

    // Walks from Field to its parent to the AddressDef. The country there is set only after
    // AddressDef.validate has resolved it.
    Country country = parent.getParent().getParent().getCountry();

    if (zoneType == null) {
      myConfig.getErrors().add(NO_ZONE_TYPE + code + " country=" + country);
      valid = false;
    } else {
      // When the zone configuration itself is invalid, the link check is skipped and an error is
      // recorded instead.
      if (!PLDependencies.getZoneConfiguration().isValid()) {
        myConfig.getErrors().add("Unable to continue address autofill validation because zone configuration is invalid.");
        valid = false;
      } else {
        // confirm that the autofill field has a valid link between zones, starting from the parent field's zone
        if (parent.getZoneType() != null) {
          CountryZonesDefinition defn = PLDependencies.getZoneConfiguration().getCountryZonesDefinition(country);
          if (defn == null) {
            myConfig.getErrors().add(country.getCode() + "/address-config.xml needs a valid zone definition in " + country.getCode() + "/zone-config.xml");
            valid = false;
          } else if (!hasLink(defn, parent.getZoneType(), zoneType)){
            myConfig.getErrors().add(AUTOFILL_MISSING_LINK + parent.getZoneType() + " and " + zoneType + " for " + country.getCode());
            hasLink(defn, parent.getZoneType(), zoneType);
            valid = false;
          }
        }
      }
    }

    return valid;
  }

  /**
   * A link in either direction counts. For example, true if city's linked types contain state or
   * state's contain city. A null link list counts as no link.
   */
  private boolean hasLink(CountryZonesDefinition defn, ZoneType zt1, ZoneType zt2) {
    List<ZoneType> zt1Links = defn.getOrderedLinkedZoneTypes(zt1);
    List<ZoneType> zt2Links = defn.getOrderedLinkedZoneTypes(zt2);
    return ((zt1Links != null) && zt1Links.contains(zt2)) || ((zt2Links != null) && zt2Links.contains(zt1));
  }
}
