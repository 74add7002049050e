package com.elnovio.pl.domain.assignment.impl;

import com.google.common.base.Objects;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.admin.ZoneSearchCriteria;
import gw.pl.assignment.entity.RegionZone;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map view that does not store its values itself: get and put read and write the region's zone
 * entities directly.
 */
public class RegionMap extends HashMap<ZoneSearchCriteria, String[]> implements Map<ZoneSearchCriteria, String[]>  {

  RegionImpl region;

  public RegionMap(RegionImpl region) {
    this.region = region;
  }

  @Override
  public String[] get(Object key) {
    return key instanceof ZoneSearchCriteria ? get((ZoneSearchCriteria) key) : super.get(key);
  }

  public String[] get(ZoneSearchCriteria criteria) {
    // Criteria are validated before any zone is read.
    criteria.validate();
    RegionZone[] regionZones = region.getRegionZones();
    Zone filter = criteria.getLinkedZone();

    List<String> filteredZones = new ArrayList<String>();

    for (RegionZone rz : regionZones) {
      // Keeps region zones of the criteria's type and, when a linked zone is set, only those whose
      // zone it links to.
      if (Objects.equal(rz.getZoneType(), criteria.getZoneType())
              && ((filter == null)
              || InternalMethods.asZoneInternal(filter).hasLink(InternalMethods.asRegionZoneInternal(rz).getZone()))) {
        filteredZones.add(rz.getCode());
      }
    }

    return filteredZones.toArray(new String[filteredZones.size()]);
  }

  /**
   * 'region' here is the parent, 'criteria' defines the type of 'zones' to add
   */
  @Override
  public String[] put(ZoneSearchCriteria criteria, String[] zones)
  {
    // Existing matching zones not listed are removed first, and only codes not already present get
    // new region zones.
    criteria.validate();
    List<String> newZones = removeRegionZones(criteria, zones);
    Bundle bundle = region.getBundle();
    for (String zone : newZones) {
      RegionZone rz = (RegionZone) bundle.newBeanInstance(RegionZone.TYPE.get());
      rz.setCode(zone);
      rz.setCountry(criteria.getCountry());
      rz.setZoneType(criteria.getZoneType());
      region.addToRegionZones(rz);
    }

    // Always returns null rather than the previous value.
    return null;
  }

    // ----- routines used for put -------------------------------------------------

    /**
     * Removes the region zones matching the criteria whose codes are not among the given zones,
     * and returns the given zone codes that had no matching region zone.
     * @param criteria Zone search criteria for the removed zones
     * @param zones Zone codes to keep
     */
  private List<String> removeRegionZones(ZoneSearchCriteria criteria, String[] zones)
  {
    Zone filter = criteria.getLinkedZone();
    // With null zones every matching region zone is removed.
    List<String> zonesList = Collections.emptyList();
    if (zones != null)
    {
      zonesList = new ArrayList<String>(Arrays.asList(zones));
    }

    for (RegionZone rz: this.region.getRegionZones()) 
    {
      if(Objects.equal(rz.getZoneType(), criteria.getZoneType())
          && ((filter == null)
             || InternalMethods.asZoneInternal(filter).hasLink(InternalMethods.asRegionZoneInternal(rz).getZone())))
      {
        // Each code is consumed once, so a duplicate existing region zone is removed.
        if(zonesList.size() == 0 || !zonesList.remove(rz.getCode()))
        {
          this.region.removeFromRegionZones(rz); 
        }
      }
    }
    return zonesList;
  }
}
