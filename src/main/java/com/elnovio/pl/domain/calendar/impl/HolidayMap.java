/*
 * Map view of a holiday's zone rows keyed by zone search criteria. A get computes the codes of
 * matching zones, and a put makes those zones match the given codes. A zone matches when its type
 * equals the criteria's type and, if the criteria links a zone, that zone links to it.
 */
package com.elnovio.pl.domain.calendar.impl;

import com.google.common.base.Objects;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.admin.ZoneSearchCriteria;
import gw.pl.calendar.entity.HolidayZone;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HolidayMap extends HashMap<ZoneSearchCriteria, String[]> implements Map<ZoneSearchCriteria, String[]> {

  /**
   * Holiday whose zone collection is read and changed; criteria keys are not kept in HashMap
   * storage.
   */
  HolidayImpl region;

  public HolidayMap(HolidayImpl region) {
    this.region = region;
  }

  /**
   * After validating, collects the codes of matching zones in the holiday's array order; an empty
   * array when nothing matches.
   */
  public String[] get(ZoneSearchCriteria criteria) {
    criteria.validate();
    HolidayZone[] regionZones = region.getHolidayZones();
    Zone filter = criteria.getLinkedZone();
    List<String> filteredZones = new ArrayList<String>();
    for (HolidayZone rz : regionZones) {
      if (Objects.equal(rz.getZoneType(), criteria.getZoneType()) &&
              (filter == null || InternalMethods.asZoneInternal(filter).hasLink(
                      InternalMethods.asHolidayZoneInternal(rz).getZone()))) {
        filteredZones.add(rz.getCode());
      }
    }
    return filteredZones.toArray(new String[filteredZones.size()]);
  }

  @Override
  public String[] get(Object key) {
    // Only criteria keys are computed; other keys use the ordinary HashMap lookup.
    if (key instanceof ZoneSearchCriteria) {
      return get((ZoneSearchCriteria) key);
    }
    return super.get(key);
  }

  @SuppressWarnings("squid:S1602")
  @Override
  public String[] put(ZoneSearchCriteria criteria, String[] zones) {
    criteria.validate();
    // Leftover codes, those no matching zone already carries, become new zones with the criteria's
    // country and type; adding them goes through the holiday, which clears its all-zones flag.
    List<String> newZones = removeHolidayZones(criteria, zones);

    Bundle bundle = region.getBundle();
    for (String zone : newZones) {
      HolidayZone rz = (HolidayZone)
              bundle.newBeanInstance(HolidayZone.TYPE.get());
      rz.setCode(zone);
      rz.setCountry(criteria.getCountry());
      rz.setZoneType(criteria.getZoneType());
      region.addToHolidayZones(rz);
    }
    return null;
  }

  /**
   * Example: matching zones X and Y, codes [Y, Z]: X is removed, Y is kept and consumed, [Z] is
   * returned. Zones outside the criteria are never touched.
   */
  private List<String> removeHolidayZones(ZoneSearchCriteria criteria, String[] zones) {
    Zone filter = criteria.getLinkedZone();
    List<String> zonesList = Collections.emptyList();
    if (zones != null) {
      zonesList = new ArrayList<String>(Arrays.asList(zones));
    }
    for (HolidayZone rz : region.getHolidayZones()) {
      if (Objects.equal(rz.getZoneType(), criteria.getZoneType()) &&
              (filter == null || InternalMethods.asZoneInternal(filter).hasLink(
                      InternalMethods.asHolidayZoneInternal(rz).getZone()))) {
        // With no codes, each matching zone is removed before remove is called on the list;
        // otherwise a zone stays only if its code could still be struck from the list.
        if (zonesList.size() == 0 || !zonesList.remove(rz.getCode())) {
          region.removeFromHolidayZones(rz);
        }
      }
    }
    return zonesList;
  }
}
