/*
 * Holiday entity logic that keeps the holiday's tags and zones in sync with codes, strings and
 * criteria-based lists. Tag edits and zone edits both reconcile: existing rows whose code is
 * wanted are kept, others are removed, and missing codes become new rows in the holiday's bundle.
 * Criteria-based zone access goes through a HolidayMap bound to this holiday and the current
 * filter criteria. Setting the all-zones flag and adding a zone exclude each other.
 */
package com.elnovio.pl.domain.calendar.impl;

import com.google.common.base.Objects;
import com.elnovio.pl.domain.calendar.gen.HolidayStub;
import com.elnovio.pl.domain.geodata.zone.ZoneKey;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.admin.ZoneSearchCriteria;
import gw.api.database.IQueryBeanResult;
import gw.api.util.LocaleUtil;
import gw.pl.calendar.entity.HolidayTag;
import gw.pl.calendar.entity.HolidayZone;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("squid:S3416")
public class HolidayImpl extends HolidayStub implements HolidayInternal {

  private static final String ZONE_DELIMITER = ",";
  /**
   * Used both to join lists for display and as the tokenizer character set, where the comma and
   * the space each count as a delimiter.
   */
  static final String STRING_LIST_DELIMITER = ", ";
  /**
   * Criteria used by getZoneCodes and setZoneCodes(String[]); it starts as a fresh criteria and is
   * replaced through setFilterCriteria.
   */
  private ZoneSearchCriteria _filterCriteria = new ZoneSearchCriteria();
  private HolidayMap map = new HolidayMap(this);

  static final String ALL_ZONES_KEYWORD = "ALL";

  @Override
  public void initNew() {
    // Every new holiday starts with one general tag.
    HolidayTag tag = HolidayTag.TYPE.newInstance(getBundle());
    tag.setHolidayTagCode(HolidayTagCode.TC_GENERAL.get());
    addToHolidayTags(tag);
  }

  public void setAppliesToAllZones(Boolean value) {
    super.setAppliesToAllZones(value);

    // Turning the flag on clears all zones, and adding a zone turns it off, so the flag and
    // explicit zones never stand together through these methods.
    if (value) {
      for (HolidayZone hz : getHolidayZones())
        removeFromHolidayZones(hz);
    }
  }

  @Override
  public void addToHolidayZones(HolidayZone element) {
    super.addToHolidayZones(element);

    if (isAppliesToAllZones()) {
      // Passing false only clears the flag; zones are removed only when the value is true.
      setAppliesToAllZones(false);
    }
  }

  @Override
  public String getTagsString() {
    return StringUtils.join(getTagsArray(), STRING_LIST_DELIMITER);
  }

  @Override
  public void setTagsString(String tagsString) {
    // Because StringTokenizer splits on each delimiter character, "A,B", "A, B" and "A ,B" all
    // give the codes A and B.
    StringTokenizer st = new StringTokenizer(tagsString, STRING_LIST_DELIMITER);
    Set<HolidayTagCode> tagCodes = new HashSet<HolidayTagCode>();
    while (st.hasMoreTokens()) {
      tagCodes.add(HolidayTagCode.getTypeKey(st.nextToken()));
    }
    setTagsFromCodes(tagCodes);
  }

  @Override
  public HolidayTagCode[] getTagsArray() {
    HolidayTag[] holidayTags = this.getHolidayTags();
    HolidayTagCode[] tagCodes = new HolidayTagCode[holidayTags.length];
    for (int i = 0; i < holidayTags.length; i++) {
      tagCodes[i] = holidayTags[i].getHolidayTagCode();
    }
    // Sorted so that getTagsString gives the same text whatever order the tags were stored in.
    Arrays.sort(tagCodes);
    return tagCodes;
  }

  @Override
  public void setTagsArray(HolidayTagCode[] tagCodes) {
    setTagsFromCodes(CollectionUtil.newHashSet(tagCodes));
  }

  @Override
  public HolidayTagCode[] getTagRange() {
    List<HolidayTagCode> tagCodes = HolidayTagCode.TYPE.get().getTypeKeys(false);
    return tagCodes.toArray(new HolidayTagCode[tagCodes.size()]);
  }

  @Override
  public void safeDelete() {
    this.getBundle().delete(this);
  }

  /**
   * Consumes the given set: codes already carried by a tag are removed from it and whatever is
   * left is created. Example: tags GENERAL and X with codes {GENERAL, Y} keep GENERAL, remove X
   * and add Y; a second tag with an already-matched code is removed, since its code is gone from
   * the set.
   */
  private void setTagsFromCodes(Set<HolidayTagCode> tagCodes) {
    for (HolidayTag ht : getHolidayTags()) {
      if (tagCodes.contains(ht.getHolidayTagCode())) {
        tagCodes.remove(ht.getHolidayTagCode());
      } else {
        removeFromHolidayTags(ht);
      }
    }
    if (tagCodes.size() > 0) {
      Bundle bundle = getBundle();
      for (HolidayTagCode tagCode : tagCodes) {
        HolidayTag ht = HolidayTag.TYPE.newInstance(bundle);
        ht.setHolidayTagCode(tagCode);
        addToHolidayTags(ht);
      }
    }
  }

  @SuppressWarnings("squid:S1598")
  public String getZones() {
    // Joins the sorted, non-null codes from getZoneList with ", ".
    return StringUtils.join(this.getZoneList().iterator(), STRING_LIST_DELIMITER);
  }

  public List<String> getZoneList() {
    List<String> zoneList = new ArrayList<String>();
    HolidayZone[] regionZones = getHolidayZones();
    for (HolidayZone rz : regionZones) {
      if (rz.getCode() != null) {
        zoneList.add(rz.getCode());
      }
    }

    // Case-insensitive order, so "b" sorts before "C".
    Collections.sort(zoneList, String.CASE_INSENSITIVE_ORDER);
    return zoneList;
  }

  /**
   * Counts this holiday's zone rows through a database query, with the code compared ignoring
   * case; a null type or code gives false and a null country means the user's default country.
   */
  public boolean containsZone(Country country, ZoneType zoneType, String zone) {
    if (zoneType != null && zone != null) {
      if (country == null) country = getDefaultCountry();

      QueryImpl regionQuery = new QueryImpl(HolidayZone.TYPE.get());
      regionQuery.getPrimaryTableObject().getRestriction().compareEquals(HolidayZone.HOLIDAY_PROP.get(), this, true);
      regionQuery.getPrimaryTableObject().getRestriction().compareEquals(HolidayZone.ZONETYPE_PROP.get(), zoneType, true);
      regionQuery.getPrimaryTableObject().getRestriction().compareEquals(HolidayZone.COUNTRY_PROP.get(), country, true);
      regionQuery.getPrimaryTableObject().getRestriction().compareEqualsIgnoreCase(HolidayZone.CODE_PROP.get(), zone, true);
      int results = regionQuery.getProcessor().getCount();
      return results > 0;
    } else {
      return false;
    }
  }

  @SuppressWarnings("squid:S1172")
  public void setZones(String zones) {
    // A null string becomes empty, which splits to an empty array and so removes every zone; split
    // drops empty tokens but does not trim, so "A, B" yields "A" and " B".
    String[] zoneList = StringUtils.split(StringUtils.defaultString(zones), ZONE_DELIMITER);
    setZoneCodes(zoneList);
  }

  /**
   * Each entry is reconciled through the holiday map, so only zones matching that entry's criteria
   * are changed.
   */
  public void setZoneCodes(Map<ZoneSearchCriteria, String[]> zoneCodes) {
    for (ZoneSearchCriteria criteria : zoneCodes.keySet()) {
      this.map.put(criteria, zoneCodes.get(criteria));
    }
  }

  public Map<ZoneSearchCriteria, String[]> getZoneCodesInternal() {
    // Returns the live map, so a put on it changes this holiday's zones at once.
    return map;
  }

  public String[] getZoneCodes() {
    return map.get(_filterCriteria);
  }

  public ZoneSearchCriteria getFilterCriteria() {
    return _filterCriteria;
  }

  public void setFilterCriteria(ZoneSearchCriteria filterCriteria) {
    _filterCriteria = filterCriteria;
  }

  @SuppressWarnings("squid:S3346")
  public void setZoneCodes(String[] zones) {
    // An empty array, or one holding a single empty string, removes every zone, whatever the
    // filter criteria.
    if (zones.length == 0 || (zones.length == 1 && zones[0].length() == 0)) {

      for (HolidayZone rz : getHolidayZones()) {
        this.removeFromHolidayZones(rz);
      }
      return;
    }

    // Otherwise only zones matching the current filter criteria are reconciled to these codes.
    map.put(_filterCriteria, zones);
  }

  public HolidayZone[] getHolidayZones(ZoneType zt) {
    ArrayList<HolidayZone> rZones = new ArrayList<HolidayZone>();
    for (HolidayZone rz : getHolidayZones()) {
      // Compared in memory with Objects.equal, so a null type matches zones whose type is null.
      if (Objects.equal(rz.getZoneType(), zt)) {
        rZones.add(rz);
      }
    }
    return rZones.toArray(new HolidayZone[rZones.size()]);
  }

  

  /**
   * Same type filter as above, but run as a database query on this holiday's ID.
   */
  public IQueryBeanResult getHolidayZonesQuery(ZoneType zt) {
    QueryImpl q = new QueryImpl(HolidayZone.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(HolidayZone.HOLIDAY_PROP.get(), this.getID(), true);
    q.getPrimaryTableObject().getRestriction().compareEquals(HolidayZone.ZONETYPE_PROP.get(), zt, true);
    return q.getProcessor();
  }

  @SuppressWarnings("squid:S1133")
  public HolidayZone[] validateZones() {
    HolidayZone[] badZones = new HolidayZone[0];

    return badZones;
  }

  /**
   * Returns the given zone codes that are not actually in the database.
   */
  public List<String> getZonesNotExist(Country country, ZoneType zt, String[] zoneCodes) {
    IQueryBeanResult qp = Zone.finder.findZones(country, zt, zoneCodes);
    // When the query finds as many zones as codes were given, nothing is missing and the list is
    // not built.
    if (qp.getCount() == zoneCodes.length) {
      return Collections.emptyList();
    }

    List<String> zoneCodesList = Arrays.asList(zoneCodes);
    // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would reject
    // remove.
    List<String> badZoneCodes = new ArrayList<String>(zoneCodesList);

    Iterator i = qp.iterator();
    while (i.hasNext()) {
      Zone z = (Zone) i.next();
      badZoneCodes.remove(z.getCode());
    }
    return badZoneCodes;
  }

  private Country getDefaultCountry() {
    return LocaleUtil.getUserDefaultCountry();
  }

  public String[] getZonesArray() {
    HolidayZone[] holidayZones = getHolidayZones();
    String[] zoneCodes = new String[holidayZones.length];
    for (int i = 0; i < holidayZones.length; i++) {
      HolidayZone holidayZone = holidayZones[i];
      zoneCodes[i] = holidayZone.getCode();
    }
    // Natural String order, which is case-sensitive, unlike getZoneList.
    Arrays.sort(zoneCodes);
    return zoneCodes;
  }

  public void setZonesFromCodes(String[] zoneCodes) {
    // Copying into a HashSet drops duplicates; the set overload then consumes this copy.
    Set<String> codes = new HashSet<String>();
    for (String value : zoneCodes) {
      codes.add(value);
    }
    setZonesFromCodes(codes);
  }

  /**
   * The strings are serialized zone keys, not plain codes: an existing zone is kept only if
   * ZoneKey.serialize of it is in the set. The set is emptied of kept keys, and each remaining key
   * is parsed into code, country and type for a new zone; adding one clears the all-zones flag.
   */
  public void setZonesFromCodes(Set<String> zoneCodes) {
    for (HolidayZone existingHolidayZone : getHolidayZones()) {

      String zoneKeyOfExistingHolidayZone = ZoneKey.serialize(existingHolidayZone);

      if (zoneCodes.contains(zoneKeyOfExistingHolidayZone)) {
        zoneCodes.remove(zoneKeyOfExistingHolidayZone);
      } else {
        removeFromHolidayZones(existingHolidayZone);
      }
    }

    if (zoneCodes.size() > 0) {
      Bundle bundle = getBundle();
      for (String zoneCode : zoneCodes) {
        ZoneKey zoneKey = new ZoneKey(zoneCode);
        HolidayZone holidayZone = HolidayZone.TYPE.newInstance(bundle);
        holidayZone.setCode(zoneKey.getZoneCode());
        holidayZone.setCountry(Country.getTypeKey(zoneKey.getCountryCode()));
        holidayZone.setZoneType(ZoneType.getTypeKey(zoneKey.getZoneTypeCode()));
        addToHolidayZones(holidayZone);
      }
    }
  }

  @Override
  public void removeNullZones() {
    HolidayZone[] regionZones = getHolidayZones();
    for (HolidayZone rz : regionZones) {
      // Rows with a null or empty code are removed; a row whose code is only whitespace is kept.
      if (rz.getCode() == null || rz.getCode().isEmpty()) {
        removeFromHolidayZones(rz);
      }
    }
  }


}
