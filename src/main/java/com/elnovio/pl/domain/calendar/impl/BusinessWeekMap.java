/*
 * Presents a business week's zone rows as a map from zone search criteria to zone codes. Reading a
 * criteria key builds the code list from the region's current zones. Putting a list changes those
 * zones so the ones matching the criteria carry exactly the given codes. Both directions select
 * zones the same way: the zone type must match, and if the criteria has a linked zone, that zone
 * must link to the row's zone.
 */
package com.elnovio.pl.domain.calendar.impl;

import com.google.common.base.Objects;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.admin.ZoneSearchCriteria;
import gw.pl.calendar.entity.BusinessWeekZone;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessWeekMap extends HashMap<ZoneSearchCriteria, String[]> implements Map<ZoneSearchCriteria, String[]> {

  /**
   * Business week whose zone collection every criteria read and write works on directly; the map
   * answers criteria keys from this entity, not from HashMap storage.
   */
  BusinessWeekImpl region;

  public BusinessWeekMap(BusinessWeekImpl region) {
    this.region = region;
  }

  /**
   * Validates first, then walks the region's zones in their array order and returns the codes of
   * those that pass the type and linked-zone test; returns an empty array when none match.
   */
  public String[] get(ZoneSearchCriteria criteria) {
    criteria.validate();
    BusinessWeekZone[] regionZones = region.getBusinessWeekZones();
    Zone filter = criteria.getLinkedZone();
    List<String> filteredZones = new ArrayList<String>();
    for (BusinessWeekZone rz : regionZones) {
      if (Objects.equal(rz.getZoneType(), criteria.getZoneType()) &&
              (filter == null || InternalMethods.asZoneInternal(filter).hasLink(
                      InternalMethods.asBusinessWeekZoneInternal(rz).getZone()))) {
        filteredZones.add(rz.getCode());
      }
    }
    return filteredZones.toArray(new String[filteredZones.size()]);
  }

  @Override
  public String[] get(Object key) {
    // Criteria keys are computed from the region; any other key type falls back to the plain
    // HashMap lookup.
    if (key instanceof ZoneSearchCriteria) {
      return get((ZoneSearchCriteria) key);
    }
    return super.get(key);
  }

  @SuppressWarnings("squid:S1602")
  @Override
  public String[] put(ZoneSearchCriteria criteria, String[] zones) {
    criteria.validate();
    // Reconciling first leaves only the codes that no matching zone already has, so each of them
    // gets a new row with the criteria's country and zone type.
    List<String> newZones = removeBusinessWeekZones(criteria, zones);

    Bundle bundle = region.getBundle();
    for (String zone : newZones) {
      BusinessWeekZone rz = (BusinessWeekZone)
              bundle.newBeanInstance(BusinessWeekZone.TYPE.get());
      rz.setCode(zone);
      rz.setCountry(criteria.getCountry());
      rz.setZoneType(criteria.getZoneType());
      region.addToBusinessWeekZones(rz);
    }
    return null;
  }

  /**
   * Example: matching zones carry A and B, and zones is [B, C]; A is removed, B is kept and struck
   * from the list, and [C] is returned to be created. A null or empty array removes every matching
   * zone.
   */
  private List<String> removeBusinessWeekZones(ZoneSearchCriteria criteria, String[] zones) {
    Zone filter = criteria.getLinkedZone();
    List<String> zonesList = Collections.emptyList();
    if (zones != null) {
      zonesList = new ArrayList<String>(Arrays.asList(zones));
    }
    for (BusinessWeekZone rz : region.getBusinessWeekZones()) {
      if (Objects.equal(rz.getZoneType(), criteria.getZoneType()) &&
              (filter == null || InternalMethods.asZoneInternal(filter).hasLink(
                      InternalMethods.asBusinessWeekZoneInternal(rz).getZone()))) {
        // The size check removes a zone without calling remove on the list when no codes are left;
        // List.remove drops one occurrence, so a duplicated code is kept once and any extra copy
        // is returned for creation.
        if (zonesList.size() == 0 || !zonesList.remove(rz.getCode())) {
          region.removeFromBusinessWeekZones(rz);
        }
      }
    }
    return zonesList;
  }
}
