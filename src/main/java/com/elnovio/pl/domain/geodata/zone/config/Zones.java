/*
 * Holds one country's zone definitions as parsed from its zone-config XML. During parsing,
 * addChild collects Zone children keyed by lowercased code in document order, and setParent
 * records the owning ZoneConfig. validate then resolves the country code to a typekey and picks
 * the organisation zone type. It also checks that the file columns, region match orders and
 * granularities each run 1..n, appending messages to the caller's error list rather than throwing.
 * The ordered zone-type lists and the link map are computed on first request and cached, so they
 * reflect the zones present at that first call.
 */
package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.domain.geodata.zone.CountryZonesDefinition;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.parser2.BaseAbstractNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines the set of zone definitions for a country.
 */
public class Zones extends AbstractNode implements ParentNode, CountryZonesDefinition {
  /**
   * LinkedHashMap keeps document order, which getZoneDefs and getAllZoneTypes return and which
   * decides which orgZone validate keeps; keys are lowercased by addChild.
   */
  private Map<String,Zone> zonesByCode = new LinkedHashMap<String,Zone> ();
  private ZoneConfig zoneConfig = null;
  /**
   * Raw code from the configuration; validate turns it into country.
   */
  private String     countryCode = null;
  private String dataFile;
  /**
   * Stays null until validate runs, and also when the code is not in the Country typelist.
   */
  private Country country;

  /**
   * Set by validate to the first zone flagged orgZone, or to the COUNTRY zone type when none is
   * flagged.
   */
  private ZoneType orgZoneType = null;

  /**
   * Lazy cache from each zone type to the types it links to, sorted by lookup order;
   * LockingLazyVar runs init once on the first get.
   */
  private final LockingLazyVar<Map<ZoneType, List<ZoneType>>> linkedZonesOrderedByLookupOrder = new LockingLazyVar<Map<ZoneType, List<ZoneType>>>()
  {
    protected Map<ZoneType, List<ZoneType>> init()
    {
      return calculateLinkedZonesOrderedByLookupOrder();
    }
  };
  /**
   * Lazy cache of zone types that have a file column, in column order.
   */
  private final LockingLazyVar<ArrayList<ZoneType>> zoneTypesOrderedByFileColumn = new LockingLazyVar<ArrayList<ZoneType>>()
  {
    protected ArrayList<ZoneType> init()
    {
      return calculateZoneTypesOrderedByFileColumn();
    }
  };
  /**
   * Lazy cache of zone types that have a region match order, in that order.
   */
  private final LockingLazyVar<ArrayList<ZoneType>> zoneTypesOrderedByRegionOrder = new LockingLazyVar<ArrayList<ZoneType>>()
  {
    protected ArrayList<ZoneType> init()
    {
      return calculateZoneTypesOrderedByRegionOrder();
    }
  };
  /**
   * Lazy cache of zone types by granularity, with COUNTRY appended.
   */
  private final LockingLazyVar<ArrayList<ZoneType>> zoneTypesOrderedByGranularity = new LockingLazyVar<ArrayList<ZoneType>>()
  {
    protected ArrayList<ZoneType> init()
    {
      return calculateZoneTypesOrderedByGranularity();
    }
  };

  // ParentNode interface

  public void addChild(Object obj) {
    // Any child that is not a Zone fails parsing with an IllegalArgumentException.
    if (!(obj instanceof Zone)) {
      throw new IllegalArgumentException("Child of Zones must be of type Zone");
    }
    final Zone z = (Zone) obj;
    // The duplicate check ignores case because keys are lowercased, so codes "City" and "city"
    // collide.
    if (zonesByCode.get(z.getCode().toLowerCase()) != null) {
      throw new IllegalArgumentException("Duplicate zone code in configuration:  " + z.getCode());
    }
    zonesByCode.put(((Zone)obj).getCode().toLowerCase(), (Zone) obj);
  }

  // Parentable interface

  public void setParent(BaseAbstractNode parent) {
    // The parent must be a ZoneConfig; any other node makes the cast throw ClassCastException.
    zoneConfig = (ZoneConfig) parent;
  }

  // Accessors and Mutators (JavaBeanish ones)

  Collection<Zone> getZoneDefs() {
    return zonesByCode.values();
  }

  /**
   * Looks up the given string as is; stored keys are lowercase.
   */
  Zone getZoneDef(String zoneCode) {
    return zonesByCode.get(zoneCode);
  }

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  int getNumZoneTypes() {
    return zonesByCode.size();
  }

  ZoneConfig getZoneConfig() {
    return zoneConfig;
  }

  public String getDataFile() {
    return dataFile;
  }

  public void setDataFile(String dataFile) {
    this.dataFile = dataFile;
  }

  // (public)  Accessors and Mutators (JavaBeanish ones)

  public Country getCountry() {
    return country;
  }

  public ZoneType getOrgZoneType() {
    return orgZoneType;
  }

  // Internal methods

  void validate(List<String> errors) {

    // Country
    country = Country.getTypeKey(countryCode);
    // An unknown code records an error but validation goes on, so one pass reports every problem.
    if (country == null) {
      errors.add("Country code is not defined in Country typelist (" + countryCode + ")");
    }

    // used to validate multiple fields in each Zone
    final List<Integer> fileColumns    = new ArrayList<Integer>();
    final List<Integer> regionMatchOrders  = new ArrayList<Integer>();
    final List<Integer> granularity = new ArrayList<Integer>();

    // Validate child zones

    for (String zoneTypeName : zonesByCode.keySet()) {
      final Zone def = zonesByCode.get(zoneTypeName);
      // Each zone's own checks append to the same error list.
      def.validate(errors);

      // orgZone
      if (orgZoneType==null) {
        // The first flagged zone wins. Example: zones A and B both flagged orgZone gives
        // orgZoneType = A's type and an error for B.
        orgZoneType = def.isOrgZone() ? def.getTypeList() : null;
      } else {
        if (def.isOrgZone()) {
          errors.add("Duplicate orgZone for zoneCode=" + def.getCode() + " there is already an orgZone defined on " + orgZoneType);
        }
      }

      // Collect interesting dimensions for later sorting
      if (def.getFileColumn() != null) {
        fileColumns.add(def.getFileColumn()); }
      if (def.getGranularity() != null) {
        granularity.add(def.getGranularity());
      }
      if (def.getRegionMatchOrder() != null) {
        regionMatchOrders.add(def.getRegionMatchOrder());
      }
    }

    // Handle implied orgZone
    if (orgZoneType == null) orgZoneType = ZoneType.TC_COUNTRY.get();

    // Validate integer-sequence sets
    checkConsecutive(fileColumns,   errors, "file column",   countryCode);
    checkConsecutive(regionMatchOrders, errors, "region match orders", countryCode);
    checkConsecutive(granularity,   errors, "granularity",   countryCode);
  }

  /**
   * Sorts the caller's list in place, then requires the smallest value to be 1 and each next value
   * to be exactly one higher, stopping at the first break. [3,1,2] passes; [1,3] fails at 3; [2,3]
   * fails as not starting with 1; [1,1] fails because 1+1 != 1; an empty list passes.
   */
  static boolean checkConsecutive(
    List<Integer> numbers,
    List<String> errors,
    String type,
    String countryCode)
  {
    Collections.sort(numbers);
    Integer curValue = null;
    boolean valid = true;
    for (Integer i : numbers) {
      if (curValue == null) {
        if (i==1) {
          curValue = i;
        } else {
          errors.add("There is no " + type + " that starts with 1 in " + countryCode + "/zone-config.xml.");
          valid = false;
          break;
        }
      } else {
        if (curValue+1==i) {
          curValue++;
        } else {
          errors.add("Need consecutive values for " + type + " in " + countryCode + "/zone-config.xml.");
          valid = false;
          break;
        }
      }
    }
    return valid;
  }

  public Set<String> getAddressFieldsForZoneType(ZoneType zoneType)
  {
    final Zone z = getZoneDef(zoneType.getCode());
    // A zone type with no definition here gets an empty immutable set.
    Set<String> propertyNames = Collections.emptySet();
    if (z != null) {
      final AddressExpression expr = z.getAddressZoneValue();
      // Every defined zone is expected to carry an address expression.
      assert (expr != null);
      propertyNames = expr.getPropertyNames();
    }
    return propertyNames;
  }

  public String getDataFileName()
  {
    return dataFile;
  }

  public Integer getZoneTypeFileColumn(ZoneType zt)
  {
    // Returns null when the zone has no file column.
    return zonesByCode.get(zt.getCode()).getFileColumn();
  }

  public List<ZoneType> getAllZoneTypes()
  {
    // A new list on each call, in document order, including zones without any numbered attribute.
    final List<ZoneType> ztdList = new ArrayList<ZoneType>();
    for (Zone z : zonesByCode.values()) {
      ztdList.add(z.getTypeList());
    }
    return ztdList;
  }

  public boolean isZoneTypeUnique(ZoneType zoneType)
  {
    return getZoneDef(zoneType.getCode()).isUnique();
  }

  public List<ZoneType> getOrderedLinkedZoneTypes(ZoneType zt)
  {
    // The cached map holds only the zone types defined here; for any other type this returns null.
    return linkedZonesOrderedByLookupOrder.get().get(zt);
  }

  /**
   * For each zone, a copy of its links is sorted by lookup order and mapped to the target's
   * ZoneType. Links to X (order 2) and Y (order 1) give [Y, X]; a zone with no links maps to an
   * empty list.
   */
  private Map<ZoneType,List<ZoneType>> calculateLinkedZonesOrderedByLookupOrder() {
    final Map<ZoneType,List<ZoneType>> linkedZonesOrderedByLookupOrder = new HashMap<ZoneType,List<ZoneType>>();
    for (Zone ztd : zonesByCode.values()) {
      final List<ZoneType> linkedZones = new ArrayList<ZoneType>();
      linkedZonesOrderedByLookupOrder.put(ztd.getTypeList(), linkedZones);
      final List<Link> links = new ArrayList<Link>(ztd.getLinks());
      Collections.sort(links, new Comparator<Link> () {
        public int compare(Link o1, Link o2) {
          return o1.getLookupOrder().compareTo(o2.getLookupOrder());
        }
      });
      for (Link l : links) {
        linkedZones.add(ZoneType.getTypeKey(l.getToZone()));
      }
    }
    return  linkedZonesOrderedByLookupOrder;
  }

  public List<ZoneType> getZoneTypesOrderedByFileColumn()
  {
    return zoneTypesOrderedByFileColumn.get();
  }

  private ArrayList<ZoneType> calculateZoneTypesOrderedByFileColumn() {
    final List<Zone> ztdList = new ArrayList<Zone>();
    for (Zone z : zonesByCode.values()) {
      // Zones without a file column are left out of the result entirely.
      if (z.getFileColumn() != null) {
        ztdList.add(z);
      }
    }
    Collections.sort(ztdList, new Comparator<Zone> () {
      public int compare(Zone o1, Zone o2) {
        return o1.getFileColumn().compareTo(o2.getFileColumn()); }});
    final ArrayList<ZoneType> zoneTypesOrderedByFileColumn = new ArrayList<ZoneType>();
    for (Zone zone : ztdList) {
      zoneTypesOrderedByFileColumn.add(zone.getTypeList());
    }

    return zoneTypesOrderedByFileColumn;
  }

  public List<ZoneType> getZoneTypesOrderedByRegionOrder()
  {
    return zoneTypesOrderedByRegionOrder.get();
  }

  public List<ZoneType> getZoneTypesOrderedByGranularity()
  {
    return zoneTypesOrderedByGranularity.get();
  }

  private ArrayList<ZoneType> calculateZoneTypesOrderedByRegionOrder() {
    final List<Zone> ztdList = new ArrayList<Zone>(zonesByCode.size());
    for (String zoneTypeName : zonesByCode.keySet()) {
      final Zone def = zonesByCode.get(zoneTypeName);
      // Zones without a region match order are left out.
      if (def.getRegionMatchOrder() != null) {
        ztdList.add(def);
      }
    }
    return calculateOrderedZoneTypes(
      ztdList,
      new Comparator<Zone> () {
        public int compare(Zone o1, Zone o2) {
          return o1.getRegionMatchOrder().compareTo(o2.getRegionMatchOrder());
        }
      });
  }

  /**
   * Sorts the given list in place, then maps each zone to its type key.
   */
  private ArrayList<ZoneType> calculateOrderedZoneTypes(List<Zone> ztdList, Comparator<Zone> comparator) {
    Collections.sort(ztdList, comparator);
    final ArrayList<ZoneType> orderedZoneTypes = new ArrayList<ZoneType>();
    for (Zone z : ztdList) {
      orderedZoneTypes.add( z.getTypeList());
    }
    return orderedZoneTypes;
  }

  private ArrayList<ZoneType> calculateZoneTypesOrderedByGranularity() {
    final List<Zone> ztdList = new ArrayList<Zone>(zonesByCode.size());
    for (String zoneTypeName : zonesByCode.keySet()) {
      final Zone def = zonesByCode.get(zoneTypeName);
      if (def.getGranularity() != null) {
        ztdList.add(def);
      }
    }
    final ArrayList<ZoneType> zoneTypes = calculateOrderedZoneTypes(
      ztdList,
      new Comparator<Zone>() {
        public int compare(Zone o1, Zone o2) {
          return o1.getGranularity().compareTo(o2.getGranularity());
        }
      });
    // COUNTRY always comes last. Example: city with granularity 1 and state with 2 give [city,
    // state, COUNTRY].
    zoneTypes.add(ZoneType.TC_COUNTRY.get());
    return zoneTypes;
  }

  public ZoneCodeExpression getZoneCodeExpression(ZoneType zt)
  {
    return zonesByCode.get(zt.getCode()).getZoneCode();
  }

  public AddressExpression getAddressZoneValueExpression(ZoneType zt)
  {
    if (zt == null) return null;
    // Returns null for a null type and for a type with no definition in this country.
    return zonesByCode.get(zt.getCode()) == null ? null : zonesByCode.get(zt.getCode()).getAddressZoneValue();
  }

}
