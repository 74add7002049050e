package com.elnovio.pl.system.calendar.impl;

import com.elnovio.pl.domain.geodata.zone.ZoneKey;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.contact.AddressAutocompleteUtil;
import gw.api.database.IQueryBeanResult;
import gw.pl.calendar.entity.Holiday;
import gw.pl.calendar.entity.HolidayTag;
import gw.pl.calendar.entity.HolidayZone;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This object represents the database holiday state that is read into the system.
 * After it is constructed within {@link #createHolidayConfiguration()} method, instances of this class
 * are not modified.
 */
class HolidayConfiguration {
  /**
   * Shared marker for holidays that apply to all zones; it is compared by identity, so it must
   * never be replaced by an equal set.
   */
  private Set<ZoneKey> allZones = Collections.emptySet();
  /**
   * Keyed by occurrence date; a second holiday on the same date adds its zones and tags to the
   * first one's.
   */
  private Map<Date, Set<ZoneKey>> _zoneCodeMap = new HashMap<Date, Set<ZoneKey>>();
  private Map<Date, Set<HolidayTagCode>> _tagCodeMap = new HashMap<Date, Set<HolidayTagCode>>();
  private Set<ZoneKey> _zonesAssociatedWithHolidays = new HashSet<ZoneKey>();

  public static HolidayConfiguration createHolidayConfiguration() {
    HolidayConfiguration configuration = new HolidayConfiguration();

    // Now add all holidays into the cache indexes
    IQueryBeanResult allHolidays = new QueryImpl<Holiday>(Holiday.TYPE.get()).getProcessor();
    for (Iterator it = allHolidays.iterator(); it.hasNext();) {
      Holiday holiday = (Holiday) it.next();
      configuration.addEntry(holiday);
    }

    return configuration;
  }

  private HolidayConfiguration() {
  }

  /**
   * Return true if the provided date is a holiday. This method compares
   * holiday date instances based on the date portion of the date
   * time object.
   */
  public boolean isHolidayForZone(Zone zone, Date date) {
    // The lookup date is trimmed to the day so it can match a stored occurrence date, assuming
    // those are stored at day start.
    Set<ZoneKey> zoneCodeSet = getHolidayToZoneCodesMap().get(DateTimeUtil.trimToDay(date));
    return isHolidayForZone(zone, zoneCodeSet);
  }

  /**
   * Return all the holidays for the specified zone
   */
  public ArrayList<Date> getHolidaysForZone(Zone zone) {
    ArrayList<Date> holidays = new ArrayList<Date>();
    for (Map.Entry<Date, Set<ZoneKey>> entry : getHolidayToZoneCodesMap().entrySet()) {
      Set<ZoneKey> zoneCodeSet = entry.getValue();
      if (isHolidayForZone(zone, zoneCodeSet)) {
        holidays.add(entry.getKey());
      }
    }
    return holidays;
  }

  /**
   * Return a Set of Zones associated with the given address. The Set will be empty if the address
   * does not match any of the zones associated with the holiday configurations.
   */
  public Set<Zone> translateAddressToZones( Address address ) {
    Set<Zone> results = new HashSet<Zone>();
    Country country = address.getCountry();
    if (country != null) {
      // Performance boost - zones associated with holidays.  If
      // a zone is returned from the address that cannot
      // be associated with a holiday, then there is no need to
      // keep it.
      Set<ZoneKey> zoneStringsAssociatedWithHolidays = getZonesAssociatedWithHolidays();

      List<ZoneType> granularityZoneTypes = PLDependencies.getZoneConfiguration().getZoneTypesOrderedByGranularity( country );
      for (ZoneType zoneType : granularityZoneTypes) {
        String zoneCode = AddressAutocompleteUtil.getOrLookupZoneCode(address, zoneType, false);
        // Unlike the business week lookup, every matching zone type is kept, so the model unites
        // holidays of city, state and other zones.
        if (zoneCode.length() > 0) {
          Zone zone = Zone.finder.findZone(country, zoneType, zoneCode);
          if (zone != null && zoneStringsAssociatedWithHolidays.contains(zone.getZoneKey())) {
            results.add(zone);
          }
        }
      }

    }
    return results;
  }

  public ArrayList<Date> getHolidaysForZones(Set<Zone> zones) {
    // An empty set is treated as no zone, giving only holidays for all zones.
    if (zones.size() == 0) {
      return getHolidaysForZone(null);
    }
    else {
      ArrayList<Date> holidays = new ArrayList<Date>();
      for (Zone zone : zones) {
        // A date shared by several zones, or one for all zones, is added once per zone, so the
        // list can repeat dates.
        holidays.addAll(getHolidaysForZone(zone));
      }
      return holidays;
    }
  }

  public boolean isHolidayForZones(Set<Zone> zones, Date date) {
    if (zones.size() == 0) {
      // Without zones, only holidays that apply to all zones count;
      // those are found by passing null as the Zone value.
      return isHolidayForZone(null, date);
    }
    else {
      // The date is a holiday if any of the address's zones observes it; holidays for all zones
      // match through each zone.
      for (Zone zone : zones) {
        if (isHolidayForZone(zone, date)) {
          return true;
        }
      }
      return false;
    }
  }

  public ArrayList<Date> getHolidaysForTagCode(HolidayTagCode tagCode) {
    ArrayList<Date> holidays = new ArrayList<Date>();
    Set<Map.Entry<Date, Set<HolidayTagCode>>> entrySet = getHolidayToTagCodesMap().entrySet();
    for (Map.Entry<Date,Set<HolidayTagCode>> entry : entrySet) {
      Set<HolidayTagCode> tagCodeSet = entry.getValue();
      if (isHolidayForTagCode(tagCode, tagCodeSet)) {
        holidays.add(entry.getKey());
      }
    }
    return holidays;
  }

  public boolean isHolidayForHolidayTagCode(HolidayTagCode tagCode, Date date) {
    Set<HolidayTagCode> tagCodeSet = getHolidayToTagCodesMap().get(DateTimeUtil.trimToDay(date));
    return isHolidayForTagCode(tagCode, tagCodeSet);
  }

  private void addEntry(Holiday holiday) {
    Set<ZoneKey> zoneCodeSet = createZoneCodeSet(holiday);
    Date date = holiday.getOccurrenceDate();
    Set<ZoneKey> existingZones = _zoneCodeMap.get(date);
    if (existingZones == null || zoneCodeSet == allZones) {
      _zoneCodeMap.put(date, zoneCodeSet);
    } else if (existingZones != allZones) {
      existingZones.addAll(zoneCodeSet);
    }

    Set<HolidayTagCode> existingTags = _tagCodeMap.get(date);
    if (existingTags == null) {
      _tagCodeMap.put(date, createTagCodeSet(holiday));
    } else {
      existingTags.addAll(createTagCodeSet(holiday));
    }

    // Keep track of all zone keys associated with holiday cache entries.
    _zonesAssociatedWithHolidays.addAll(zoneCodeSet);
  }

  private Map<Date, Set<ZoneKey>> getHolidayToZoneCodesMap() {
    return _zoneCodeMap;
  }

  private Map<Date, Set<HolidayTagCode>> getHolidayToTagCodesMap() {
    return _tagCodeMap;
  }

  /**
   * Obtain a collection consisting of all zones associated with one or more
   * holidays contained within the system.
   * @return keys of the zones associated with one or more holidays.
   */
  private Set<ZoneKey> getZonesAssociatedWithHolidays() {
    return _zonesAssociatedWithHolidays;
  }

  private Set<HolidayTagCode> createTagCodeSet(Holiday h) {
    Set<HolidayTagCode> tagCodeSet = new HashSet<HolidayTagCode>();
    for (HolidayTag ht : h.getHolidayTags()) {
      tagCodeSet.add(ht.getHolidayTagCode());
    }
    return tagCodeSet;
  }

  private boolean isHolidayForZone(Zone zone, Set<ZoneKey> zoneCodeSet) {
    // Identity check against the marker; a holiday with an empty explicit zone list is a different
    // set and matches no zone.
    if (zoneCodeSet == allZones) {
      return true;
    }
    else if (zone == null || zoneCodeSet == null) {
      return false;
    }
    return (zoneCodeSet.contains(zone.getZoneKey()));
  }
  
  private boolean isHolidayForTagCode(HolidayTagCode tagCode, Set<HolidayTagCode> tagCodeSet) {
    // A date with no holiday gives a null set and returns false.
    return ((tagCodeSet != null) && tagCodeSet.contains(tagCode));
  }

  /**
   * Return the set of zone keys the provided Holiday applies to; holidays that
   * apply to all zones share the allZones marker set.
   * @param holiday the Holiday DB object to translate
   */
  private Set<ZoneKey> createZoneCodeSet( Holiday holiday ) {
    Set<ZoneKey> zoneCodeSet;
    if (holiday.isAppliesToAllZones()) {
      zoneCodeSet = allZones;
    }
    else {
      zoneCodeSet = new HashSet<ZoneKey>();
      for (HolidayZone hz : holiday.getHolidayZones()) {
        zoneCodeSet.add( hz.getZoneKey() );
      }
    }
    return zoneCodeSet;
  }
}
