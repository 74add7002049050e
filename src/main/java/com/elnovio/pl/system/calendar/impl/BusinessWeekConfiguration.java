package com.elnovio.pl.system.calendar.impl;

import com.elnovio.pl.domain.geodata.zone.ZoneKey;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.contact.AddressAutocompleteUtil;
import gw.api.database.IQueryBeanResult;
import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.calendar.entity.BusinessWeekZone;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Configuration used as the database cache state for determining the proper week day model
 */
class BusinessWeekConfiguration {
  /* The "applies to all zones" or "global" BusinessWeek. */
  private BusinessWeek _defaultBusinessWeek = null;
  /* All of the BusinessWeek instances managed by this configuration, indexed
     by zone. */
  private Map<ZoneKey, BusinessWeek> _zoneCodeToBusinessWeekMap =
    new HashMap<ZoneKey, BusinessWeek>();

  /**
   * Builds a fresh configuration from every BusinessWeek row; an empty table yields no default and
   * no zone entries, so every lookup returns null.
   */
  static BusinessWeekConfiguration createBusinessWeekConfigurationFromDatabase() {
    BusinessWeekConfiguration configuration = new BusinessWeekConfiguration();
    IQueryBeanResult<BusinessWeek> allBusinessWeeks = new QueryImpl<BusinessWeek>(BusinessWeek.TYPE.get()).getProcessor();
    for (BusinessWeek businessWeek : allBusinessWeeks) {
      // Rows are applied in query order, so when two weeks claim the same zone, or both apply to
      // all zones, the last one read wins.
      configuration.addEntry(businessWeek);
    }

    return configuration;
  }

  public BusinessWeek getDefaultBusinessWeek() {
    return _defaultBusinessWeek;
  }

  /**
   * If there is a BusinessWeek assigned to the zone associated with
   * the given address, then that BusinessWeek is returned.  If not,
   * then the default BusinessWeek (possibly null) is returned.
   */
  public BusinessWeek getBusinessWeekForAddress( Address address ) {
    Zone zone = translateAddressToZone( address );
    return getBusinessWeekForZone( zone );
  }

  /**
   * If there is a BusinessWeek assigned to the provided zone, then that BusinessWeek instance
   * is returned.  Otherwise, the default BusinessWeek (possibly null) is returned.
   */
  public BusinessWeek getBusinessWeekForZone( Zone zone ) {
    // A null zone skips the map and yields the default week, which may itself be null.
    BusinessWeek result = getDefaultBusinessWeek();
    if (zone != null) {
      BusinessWeek bw = _zoneCodeToBusinessWeekMap.get(zone.getZoneKey());
      result = (bw == null) ? getDefaultBusinessWeek() : bw;
    }
    return result;
  }

  /**
   * If the given address is contained within one of the zones associated
   * with a `BusinessWeekZone` instance known to this configuration, then
   * the most granular such zone is returned.  Otherwise this method returns null.
   */
  private Zone translateAddressToZone( Address address ) {
    // A null country yields a null zone, so the caller falls back to the default week.
    Country country = address.getCountry();
    Zone result = null;
    if (country != null) {
      List<ZoneType> granularityZoneTypes = PLDependencies.getZoneConfiguration().getZoneTypesOrderedByGranularity(country);
      // Types are walked from most to least granular, and the loop stops at the first configured
      // zone, so a city-level week beats a state-level one.
      for (ZoneType zoneType : granularityZoneTypes) {
        String zoneCode = AddressAutocompleteUtil.getOrLookupZoneCode(address, zoneType, false);
        // An empty code means the address has no value for this zone type; the next type is tried.
        if (zoneCode.length() > 0) {
          Zone zone = Zone.finder.findZone(country, zoneType, zoneCode);
          // Zones with no business week are skipped so a coarser configured zone can still match.
          if (zone != null && isConfigured(zone.getZoneKey())) {
            result = zone;
            break;
          }
        }
      }
    }
    return result;
  }

  /**
   * Return true if the given zone was configured in the WeekDay model
   */
  private boolean isConfigured( ZoneKey zoneKey ) {
    return _zoneCodeToBusinessWeekMap.containsKey(zoneKey);
  }

  /**
   * Add the definitions of the given BusinessWeek instance into this
   * configuration data object.
   * 
   * If there is any existing business week associated with the same zone,
   * this will override the values already set within this
   * configuration.
   */
  void addEntry( BusinessWeek bw ) {
    // A week that applies to all zones is never added to the zone map, even if it also lists
    // zones.
    if (bw.isAppliesToAllZones()) {
      _defaultBusinessWeek = bw;
    }
    else {
      BusinessWeekZone[] bwZones = bw.getBusinessWeekZones();
      for (BusinessWeekZone zone : bwZones) {
        ZoneKey zoneKey = zone.getZoneKey();
        this._zoneCodeToBusinessWeekMap.put(zoneKey, bw);
      }
    }
  }

}
