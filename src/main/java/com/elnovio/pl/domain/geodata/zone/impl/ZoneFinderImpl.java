package com.elnovio.pl.domain.geodata.zone.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.domain.geodata.zone.CountryZonesDefinition;
import com.elnovio.pl.domain.geodata.zone.ZoneKey;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.query.Finder;

import gw.api.admin.PublicZoneFinder;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.QueryRow;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Finder methods for the Zone entity.
 */
public class ZoneFinderImpl
    extends Finder
    implements PublicZoneFinder
{
  /**
   * Returns each country that has at least one zone of a type other than unknown. The query is
   * distinct on the country column only, so a country with many zones appears once.
   */
  public Set<Country> findLoadedCountries() {
    Set<Country> countries = new HashSet<gw.pl.geodata.zone.typekey.Country>();

    IQueryResult iQueryResult =
        gw.api.database.Queries.createQuery(Zone.TYPE.get())
        .compareNotIn(Zone.ZONETYPE_PROP.get(), Arrays.<ZoneType>asList(ZoneType.TC_UNKNOWN.get()))
        .withDistinct(true)
        .getRawQuery()
        .getProcessor()
        .select(new QueryColumnBeanPath(Zone.COUNTRY_PROP.get()));

    // Rows hold only the selected country column, read at index 0. The instanceof check skips null
    // or unexpected values, so a zone without a country adds nothing.
    for (Object item : iQueryResult) {
      QueryRow row = (QueryRow) item;
      Object obj = row.getColumn(0);
      if (obj instanceof Country) {
        countries.add((Country) obj);
      }
    }
    return countries;
  }

  /**
   * Returns the zones for which access can be controlled, that is the zones whose type is the
   * org zone type configured for their country.
   */
  public IQueryBeanResult<Zone> findAdminZones() {
    Query query;
    java.util.Collection<? extends CountryZonesDefinition> zoneDefinitions =
        PLDependencies.getZoneConfiguration().getCountryZonesDefinitions();

    // Groups countries by their org zone type, so each type becomes one restriction with an IN
    // list instead of one restriction per country.
    Map<ZoneType,List<Country>> map =
        new HashMap<ZoneType, List<Country>>();

    // If two definitions share an org zone type, their countries land in the same list; a country
    // listed twice just repeats in the IN list.
    for (CountryZonesDefinition defn : zoneDefinitions) {
      List<Country> list = map.get(defn.getOrgZoneType());
      if (list == null) {
        list = new ArrayList<Country>();
        map.put(defn.getOrgZoneType(), list);
      }
      list.add(defn.getCountry());
    }

    query = createEmptyZoneQuery();
    Restriction r = query.getPrimaryTableObject().getRestriction();
    // Each entry adds one OR branch of (type = key AND country IN list). With no zone definitions
    // no branch is added, and the query keeps only whatever restriction the empty zone query
    // already carries.
    for (Map.Entry<ZoneType,List<Country>> entry : map.entrySet()) {
      Restriction orR = r.createOrRestriction();
      Restriction andR = orR.createAndRestriction();
      andR.compareEquals(Zone.ZONETYPE_PROP.get(), entry.getKey(), true);
      andR.compareValueListWithInClause(Zone.COUNTRY_PROP.get(), entry.getValue().toArray());
    }

    return query.getProcessor();
  }

  /**
   * Served from the zone cache, not by a fresh query.
   */
  public Zone findZone(ZoneKey key) {
    return PLDependencies.getZoneCache().findZone(key);
  }

  /**
   * @param country     query filter for Zone.Country.
   * @param zoneType    query filter for Zone.ZoneType.
   * @param zoneCode    query filter for Zone.Code.
   *
   *
   * @return            The zone identified by the parameters, null if not found.
   */
  public Zone findZone(Country country, ZoneType zoneType, String zoneCode) {
    // Served from the zone cache; the javadoc promises null when the cache holds no match.
    return PLDependencies.getZoneCache().findZone(country, zoneType, zoneCode);
  }

  /**
   * Gets the zones for selected country and, optionally type.
   *
   * @param country     query filter for Zone.Country.
   * @param zoneType    query filter for Zone.ZoneType.  Can be null.
   * @param zoneCodes   Array of zone code string values to restrict search to if not null.
   *
   * @return            a query processor containing the selected zones in the form
   *                    of a List<Zone>.  For convenience, the query is sorted by zone code.
   */
  public IQueryBeanResult<Zone> findZones(Country country, ZoneType zoneType, String[] zoneCodes) {
    // A null country returns null, not an empty result, so callers must check for it.
    // findZonesInAllCountries is the way to search without a country.
    if (country == null)  {
      return null;
    }

    Query query = getFindZonesQuery(country, zoneType);
    return filterZoneQueryByZoneCodes(zoneCodes, query);
  }

  public IQueryBeanResult<Zone> findZonesInAllCountries(ZoneType zoneType, String[] zoneCodes) {
    // A null country makes getFindZonesQuery skip the country filter.
    Query query = getFindZonesQuery(null, zoneType);
    return filterZoneQueryByZoneCodes(zoneCodes, query);
  }

  /**
   * A null or empty zoneCodes array adds no code filter, so every zone matching the other filters
   * comes back. The result is always ordered by code.
   */
  private  IQueryBeanResult<Zone> filterZoneQueryByZoneCodes(String[] zoneCodes, Query query) {
    if (zoneCodes != null && zoneCodes.length > 0) {
      query.getPrimaryTableObject().getRestriction().compareValueListWithInClause(Zone.CODE_PROP.get(), zoneCodes);
    }

    IQueryBeanResult qp = query.getProcessor();
    addAscendingZoneCodeSortBy(qp);
    return qp;
  }

  /**
   * Gets the zones for selected country and, optionally type.
   *
   * @param country     query filter for Zone.Country.
   * @param zoneType    query filter for Zone.ZoneType.  Can be null.
   *
   * @return            A query processor containing the selected zones.
   */
  public IQueryBeanResult<Zone> findZones(Country country, ZoneType zoneType) {
    // The cast picks the String[] overload over the four-argument linked-zone overloads.
    return findZones(country, zoneType, (String[]) null);
  }

  /**
   * Gets the set of zone codes for selected country and/or zone type.
   *
   * @param country     query filter for Zone.Country.
   * @param zoneType    query filter for Zone.ZoneType.
   * @param linkedZone  If not null, restricts search to zones linked to this zone.
   *
   * @return            An array of zone codes as String[].
   */
  public String[] findZoneCodes(Country country, ZoneType zoneType, Zone linkedZone) {
    // With a linked zone, the country argument is ignored; the linked zone's own code, type and
    // country drive the search instead.
    IQueryBeanResult<Zone> qp;
    if (linkedZone == null) {
      qp = findZones(country, zoneType, (String[]) null);
    } else {
      qp = findLinkedZones(linkedZone, zoneType);
    }

    return zoneQPToZoneCodeArray(qp);
  }

  public static void addAscendingZoneCodeSortBy(IQueryBeanResult<Zone> qp) {
    qp.orderBy(Zone.CODE_PROP.get());
  }

  /**
   * Iterates the whole result, so the query runs here. The array keeps the result order, ascending
   * by code when the processor was sorted.
   */
  public static String[] zoneQPToZoneCodeArray(IQueryBeanResult<Zone> qp) {
    ArrayList<String> zoneCodes = new ArrayList<String>();

    Iterator i = qp.iterator();
    while (i.hasNext()) {
      Zone z = (Zone) i.next();
      zoneCodes.add(z.getCode());
    }

    return zoneCodes.toArray(new String[zoneCodes.size()]);
  }

  /**
   * Gets the zones for the supplied parameters.
   *
   * @param country     query filter for Zone.Country.
   * @param zoneType    query filter for Zone.ZoneType.
   * @param zoneName    filter for the whole or the beginning of the Zone.Name.
   * @param startsWith  If true then return results where zone name StartsWith zoneName, otherwise
   *                    return results where zone name is equal to zoneName
   *
   * @return            a query processor containing the selected zones in the form of a List<Zone>
   *                    Sorted by zone name ascending.
   */
  public IQueryBeanResult<Zone> findZonesByName(
      Country country, ZoneType zoneType, String zoneName, boolean startsWith) {

    // An empty or null zoneName adds no name filter, so every zone of the given country and type
    // comes back, sorted by name.
    Query query = getFindZonesQuery(country, zoneType);

    if (startsWith) {
      addStartsWithZoneNameRestriction(query.getPrimaryTableObject(), zoneName);
    } else {
      addZoneNameRestriction(query.getPrimaryTableObject(), zoneName);
    }

    IQueryBeanResult<Zone> qp = query.getProcessor();
    qp.orderBy(Zone.NAME_PROP.get());
    return qp;
  }

  /**
   * Gets the zones for the supplied parameters.
   *
   * @param country     query filter for Zone.Country.
   * @param zoneType    query filter for Zone.ZoneType.
   * @param zoneCode    filter for the whole or the beginning of the Zone.Code.
   * @param startsWith  If true then return results where zone code StartsWith zoneCode, otherwise
   *                    return results where zone code is equal to zoneCode
   *
   * @return            a query processor containing the selected zones in the form of a List<Zone>
   *                    Sorted by zone code ascending.
   */
  public IQueryBeanResult<Zone> findZonesByCode(
      Country country, ZoneType zoneType, String zoneCode, boolean startsWith) {

    // An empty or null zoneCode adds no code filter, so every zone of the given country and type
    // comes back.
    Query query = getFindZonesQuery(country, zoneType);

    if (startsWith) {
      addStartsWithZoneCodeRestriction(query.getPrimaryTableObject(), zoneCode);
    } else {
      addZoneCodeRestriction(query.getPrimaryTableObject(), zoneCode);
    }

    IQueryBeanResult<Zone> qp = query.getProcessor();
    addAscendingZoneCodeSortBy(qp);
    return qp;
  }

  /**
   * If the supplied linkedZone maps to return zone, then this method returns a query processor
   * containing those zones.
   *
   * A linked return zone must have a ZoneLink mapping to the supplied linked zone,
   * and have a zone type of returnZoneType.
   * The linked return zone may link to the supplied linked zone via ZoneLink@Zone1 or
   * ZoneLink@Zone2.
   *
   * If returnZoneType is null, all linked zones are returned.
   *
   * @param linkedZone     the linked zone against which hits are tested.
   * @param returnZoneType query filter for the type of zones to return. Can be null.
   *
   * @return the query processor (type List<Zone>) containing the zones if found
   */
  public static IQueryBeanResult<Zone> findLinkedZones(Zone linkedZone, ZoneType returnZoneType) {
    Query query = getLinkedZonesQuery(linkedZone, returnZoneType);

    IQueryBeanResult<Zone> qp = query.getProcessor();
    addAscendingZoneCodeSortBy(qp);
    return qp;
  }

  /**
   * A link can store the linked zone in either Zone1 or Zone2, so two queries cover both sides and
   * their union is returned. q1 starts from the Zone1 side and filters the Zone2 end; q2 does the
   * reverse. The linked zone must be non-null, because its fields are read without a check.
   */
  public static Query getLinkedZonesQuery(Zone linkedZone, ZoneType returnZoneType) {

    Query q1 = createEmptyZoneQuery();
    addZoneTypeRestriction(q1.getPrimaryTableObject(), returnZoneType);
    TableObject tableObject = reverseJoinZone1(q1);
    addZoneCodeRestriction(tableObject, linkedZone.getCode());
    addZoneTypeRestriction(tableObject, linkedZone.getZoneType());
    addCountryRestriction(tableObject, linkedZone.getCountry());

    Query q2 = createEmptyZoneQuery();
    addZoneTypeRestriction(q2.getPrimaryTableObject(), returnZoneType);
    tableObject = reverseJoinZone2(q2);
    addZoneTypeRestriction(tableObject, linkedZone.getZoneType());
    addCountryRestriction(tableObject, linkedZone.getCountry());
    addZoneCodeRestriction(tableObject, linkedZone.getCode());

    // Union of the two link directions; the two filters are the same, only the join side differs.
    return q1.union(q2);
  }

  /**
   * If the supplied linked zone maps to a return zone, then this method returns a query processor
   * containing those zones.
   *
   * A linked return zone must have a ZoneLink mapping to the supplied linked zone,
   * and have a zone type of returnZoneType.
   * The linked return zone may link to the supplied linked zone via ZoneLink@Zone1 or
   * ZoneLink@Zone2.
   *
   * @param country of linked zone.
   * @param zoneType of linked zone.
   * @param zoneCode of linked zone.
   * @param returnZoneType query filter for the type of zones to return.
   *
   * @return            a query processor containing the selected zones in the form of a List<Zone>
   */
  public IQueryBeanResult<Zone> findZones(
      Country country, ZoneType zoneType, String zoneCode, ZoneType returnZoneType) {
    // Passes null for the name prefix, which adds no name filter.
    return findZones(country, zoneType, zoneCode, returnZoneType, null);
  }

  public IQueryBeanResult<Zone> findZonesByName(Country linkedCountry, ZoneType linkedZoneType, String linkedZoneName, ZoneType zoneType) {
    return findZonesByName(linkedCountry, linkedZoneType, linkedZoneName, zoneType, null);
  }

  /**
   * If the supplied linked zone maps to a return zone, then this method returns a query processor
   * containing those zones.
   *
   * A linked return zone must have a ZoneLink mapping to the supplied linked zone,
   * and have a zone type of returnZoneType.
   * The linked return zone may link to the supplied linked zone via ZoneLink@Zone1 or
   * ZoneLink@Zone2.
   *
   * @param country of linked zone.
   * @param zoneType of linked zone.
   * @param zoneCode of linked zone.
   * @param returnZoneType query filter for the type of zones to return.
   * @param returnZoneNameStartsWith first characters of optional name of zones to return
   *
   * @return            a query processor containing the selected zones in the form of a List<Zone>
   */
  public IQueryBeanResult<Zone> findZones(
      Country country, ZoneType zoneType,
      String zoneCode,
      ZoneType returnZoneType,
      String returnZoneNameStartsWith) {

    // Every filter here is skipped when its value is null or empty. With all of them null, the
    // query returns every zone that appears on either side of any ZoneLink.
    Query q1 = createEmptyZoneQuery();
    addZoneTypeRestriction(q1.getPrimaryTableObject(), returnZoneType);
    addStartsWithZoneNameRestriction(q1.getPrimaryTableObject(), returnZoneNameStartsWith);
    TableObject linkedZone = reverseJoinZone1(q1);
    addZoneCodeRestriction(linkedZone, zoneCode);
    addZoneTypeRestriction(linkedZone, zoneType);
    addCountryRestriction(linkedZone, country);

    Query q2 = createEmptyZoneQuery();
    addZoneTypeRestriction(q2.getPrimaryTableObject(), returnZoneType);
    addStartsWithZoneNameRestriction(q2.getPrimaryTableObject(), returnZoneNameStartsWith);
    linkedZone = reverseJoinZone2(q2);
    addZoneCodeRestriction(linkedZone, zoneCode);
    addZoneTypeRestriction(linkedZone, zoneType);
    addCountryRestriction(linkedZone, country);

    // Both halves carry the same filters, so the union differs only in link direction.
    Query query = q1.union(q2);

    IQueryBeanResult qp = query.getProcessor();
    addAscendingZoneCodeSortBy(qp);
    return qp;
  }

  /**
   * If the supplied linkedZoneName maps to a return zone, then this method returns a query processor
   * containing those zones.
   *
   * A linked return zone must have a ZoneLink mapping to the supplied linked zone,
   * and have a zone type of returnZoneType.
   * The linked return zone may link to the supplied linked zone via ZoneLink@Zone1 or
   * ZoneLink@Zone2.
   *
   * @param country of linked zone.
   * @param zoneType of linked zone.
   * @param zoneName of linked zone.
   * @param returnZoneType query filter for the type of zones to return.
   * @param returnZoneNameStartsWith first characters of optional name of zones to return
   *
   * @return            a query processor containing the selected zones in the form of a List<Zone>
   */
  public IQueryBeanResult<Zone> findZonesByName(
      Country country, ZoneType zoneType,
      String zoneName,
      ZoneType returnZoneType,
      String returnZoneNameStartsWith) {

    // Same two-sided pattern as findZones, but the linked zone is matched by name ignoring case,
    // and results are sorted by name.
    Query q1 = createEmptyZoneQuery();
    addZoneTypeRestriction(q1.getPrimaryTableObject(), returnZoneType);
    addStartsWithZoneNameRestriction(q1.getPrimaryTableObject(), returnZoneNameStartsWith);
    TableObject linkedZone = reverseJoinZone1(q1);
    addZoneNameRestriction(linkedZone, zoneName);
    addZoneTypeRestriction(linkedZone, zoneType);
    addCountryRestriction(linkedZone, country);

    Query q2 = createEmptyZoneQuery();
    addZoneTypeRestriction(q2.getPrimaryTableObject(), returnZoneType);
    addStartsWithZoneNameRestriction(q2.getPrimaryTableObject(), returnZoneNameStartsWith);
    linkedZone = reverseJoinZone2(q2);
    addZoneNameRestriction(linkedZone, zoneName);
    addZoneTypeRestriction(linkedZone, zoneType);
    addCountryRestriction(linkedZone, country);

    Query query = q1.union(q2);

    IQueryBeanResult qp = query.getProcessor();
    qp.orderBy(Zone.NAME_PROP.get());
    return qp;
  }

  /**
   * Test if there is a ZoneLink between two linked zones.
   * Each zone is an entity instance consisting of the code, country, and zone type.
   *
   * While this method tests if there is a ZoneLink entity between the zones,
   * note that either zone may be mapped to Zone1 or Zone2 of ZoneLink.
   */
  public boolean hasLink(
      Country country, ZoneType linkedZoneType, String linkedZoneCode,
      ZoneType zoneType, String zoneCode) {

    // Null or empty arguments drop their filter, so the check can match more loosely than a full
    // key would. With every argument null, it returns true if any link exists.
    Query q1 = createEmptyZoneQuery();
    addZoneTypeRestriction(q1.getPrimaryTableObject(), zoneType);
    addZoneCodeRestriction(q1.getPrimaryTableObject(), zoneCode);
    TableObject linkedZone = reverseJoinZone1(q1);
    addZoneCodeRestriction(linkedZone, linkedZoneCode);
    addZoneTypeRestriction(linkedZone, linkedZoneType);
    addCountryRestriction(linkedZone, country);

    Query q2 = createEmptyZoneQuery();
    addZoneTypeRestriction(q2.getPrimaryTableObject(), zoneType);
    addZoneCodeRestriction(q2.getPrimaryTableObject(), zoneCode);
    linkedZone = reverseJoinZone2(q2);
    addZoneCodeRestriction(linkedZone, linkedZoneCode);
    addZoneTypeRestriction(linkedZone, linkedZoneType);
    addCountryRestriction(linkedZone, country);

    Query query = q1.union(q2);

    IQueryBeanResult qp = query.getProcessor();

    // True if any row exists in either link direction.
    return ! qp.isEmpty();
  }

  /**
   * @return a Query against the Zone entity table.
   */
  private static Query createEmptyZoneQuery() {
    return new QueryImpl<Zone>(Zone.TYPE.get());
  }

  /**
   * Uses the set of non-null parameters against primary table zoneTable to find zones.
   */
  private Query getFindZonesQuery(Country country, ZoneType zoneType) {
    // With both arguments null this returns every zone.
    Query query = new QueryImpl<Zone>(Zone.TYPE.get());
    TableObject zoneTable = query.getPrimaryTableObject();

    if (country != null) {
      addCountryRestriction(zoneTable, country);
    }
    addZoneTypeRestriction(zoneTable, zoneType);

    return query;
  }

  /**
   * This method allows the Zone entity type in query to be reverse joined via ZoneLink@Zone1 to
   * ZoneLink@Zone2.
   *
   * @param query on the primary Zone entity query that represents the table onto which which the
   *              reverse join of link is about to be done.
   *
   * @return the TableObject representing the 'other' Zone entity table.
   */
  private static TableObject reverseJoinZone1(Query query) {
    // Starting from the primary zone as ZoneLink.Zone1 and joining to Zone2 yields the zone at the
    // other end of the link.
    TableObject linkTable =
        query.getPrimaryTableObject().reverseJoin(ZoneLink.ZONE1_PROP.get());

    return linkTable.join(ZoneLink.ZONE2_PROP.get());
  }

  /**
   * This method allows the Zone entity type in query to be reverse joined via ZoneLink@Zone2 to
   * ZoneLink@Zone1.
   *
   * @param query on the primary Zone entity query that represents the table onto which which the
   *              reverse join of link is about to be done.
   *
   * @return the TableObject representing the 'other' Zone entity table.
   */
  private static TableObject reverseJoinZone2(Query query) {
    // The mirror of reverseJoinZone1: the primary zone is ZoneLink.Zone2 and the other end is
    // Zone1.
    TableObject linkTable =
        query.getPrimaryTableObject().reverseJoin(ZoneLink.ZONE2_PROP.get());

    return linkTable.join(ZoneLink.ZONE1_PROP.get());
  }

  /**
   * Adds a case sensitive equality restriction database Country upon prop 'country' on table
   * 'to' if country is given
   */
  private static void addCountryRestriction(TableObject to, Country country) {
    if (country != null) {
      to.getRestriction().compareEquals(Zone.COUNTRY_PROP.get(), country, true);
    }
  }

  /**
   * Adds a case sensitive equality restriction database ZoneType upon prop 'zoneType' on table 'to'
   * if zoneType is given
   */
  private static void addZoneTypeRestriction(TableObject to, ZoneType zoneType) {
    if (zoneType != null) {
      to.getRestriction().compareEquals(Zone.ZONETYPE_PROP.get(), zoneType, true);
    }
  }

  /**
   * Adds a non case sensitive string restriction upon prop 'zoneCode' on table 'to'
   * if zoneCode is given
   */
  private static void addZoneCodeRestriction(TableObject to, String zoneCode) {
    // isEmpty treats null and "" alike, so an empty code means no filter, never a match on an
    // empty code.
    if (!StringUtils.isEmpty(zoneCode)) {
      to.getRestriction().compareEqualsIgnoreCase(Zone.CODE_PROP.get(), zoneCode, true);
    }
  }

  /**
   * Adds a 'startsWith' string restriction upon prop zoneCode 'Code' on table 'to'
   * if zoneCode is given
   */
  public static void addStartsWithZoneCodeRestriction(TableObject to, String zoneCode) {
    // An empty prefix adds no filter rather than matching everything through an empty prefix.
    if (!StringUtils.isEmpty(zoneCode)) {
      to.getRestriction().compareStartsWith(Zone.CODE_PROP.get(), zoneCode, true, true);
    }
  }

  /**
   * Adds a non-case sensitive string restriction upon prop zoneName 'Name' on table 'to'
   * if zoneName is given
   */
  private void addZoneNameRestriction(TableObject to, String zoneName) {
    // An empty or null name adds no filter.
    if (!StringUtils.isEmpty(zoneName)) {
      to.getRestriction().compareEqualsIgnoreCase(Zone.NAME_PROP.get(), zoneName, true);
    }
  }

  /**
   * Adds a 'startsWith' string restriction upon prop 'name' on table 'to'
   * if zoneName is given
   */
  private void addStartsWithZoneNameRestriction(TableObject to, String zoneName) {
    // An empty or null prefix adds no filter.
    if (!StringUtils.isEmpty(zoneName)) {
      to.getRestriction().compareStartsWith(Zone.NAME_PROP.get(), zoneName, true, true);
    }
  }
}
