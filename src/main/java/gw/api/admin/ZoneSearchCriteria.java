package gw.api.admin;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.util.LocaleUtil;
import gw.lang.PublishInGosu;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Search criteria for zones.
 * 
 * Contains fields for a linked zone, zone type, and country. If a linked zone
 * is set, performSearch() returns the zones of the zone type linked to it;
 * otherwise it searches by country and zone type.
 * 
 */
@PublishInGosu
public class ZoneSearchCriteria implements Serializable {
  Zone linkedZone = null;
  ZoneType zoneType = null;
  Country country = null;
  
  public ZoneSearchCriteria() {
    // The default country is applied only when decentralized admin is off; otherwise country stays
    // null until it is set.
    if (!BaseAdminUtil.isDecentralizedAdminEnabled()) {
      // Use the default country
      country = LocaleUtil.getUserDefaultCountry();
    }
  }
  
  public ZoneSearchCriteria(Country country) {
    this.country = country;
  }

  public Zone getLinkedZone() {
    return this.linkedZone;
  }

  public void setLinkedZone(Zone linkedZone) {
    this.linkedZone = linkedZone;
  }

  public ZoneType getZoneType() {
    return this.zoneType;
  }

  public void setZoneType(ZoneType zoneType) {
    this.zoneType = zoneType;
  }
  
  public Country getCountry() {
    return this.country;
  }
  
  public void setCountry(Country country) {
    this.country = country;
  }

  public Zone[] performSearch() {
    // Ensure search criteria is valid
    validate();

    // Searching for zones of the given type linked to another zone
    if (linkedZone != null) {
      // When a linked zone is given, country is not used; only the zone type filters the linked
      // zones.
      List<Zone> linkedZones = InternalMethods.asZoneInternal(linkedZone).getLinkedZones(zoneType);
      return linkedZones.toArray(new Zone[linkedZones.size()]);

      // Otherwise search by country and zone type
    } else {
      // The null String array is cast so the call picks the intended overload.
      IQueryBeanResult qp = Zone.finder.findZones(country, zoneType, (String[])null);

      // Collect the query results into an array
      List<Zone> zones = new ArrayList<Zone>();
      Iterator i = qp.iterator();
      while (i.hasNext()) {
        zones.add((Zone) i.next());
      }
      return zones.toArray(new Zone[zones.size()]);
    }
  }

  public void validate() {
    assert zoneType != null;
    assert country != null;
  }
}
