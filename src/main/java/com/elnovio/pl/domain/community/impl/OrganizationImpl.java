/*
 * Implements the organization entity. Each organization owns a root group that is created with it,
 * and a set of OrganizationZoneAdmin entries that decide which zones it can see. A master-admin
 * flag stands for all zones. Setting the flag to true clears the entries, and adding a zone clears
 * the flag, so the two states stay exclusive. The zone string and zone array setters both rewrite
 * the entries through one private sync routine, and the visibility queries are built from those
 * entries. Removal is guarded by a reference check that refuses carrier organizations and
 * organizations that still have users.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.domain.community.gen.OrganizationStub;
import com.elnovio.pl.domain.geodata.zone.impl.ZoneFinderImpl;
import com.elnovio.pl.system.bundle.RemoveCallback;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.CarrierOrganizationException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.util.LocaleUtil;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.OrganizationZoneAdmin;
import gw.pl.community.typekey.GroupType;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.SecurityZone;
import gw.pl.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class OrganizationImpl extends OrganizationStub implements RemoveCallback, OrganizationInternal {

  /* Field: this is the separator for zonesArray, zonesString */
  final static String STRING_LIST_DELIMITER = ", ";

  /* Field: this is the keyword for all zones, when used as a string */
  final static String ALL_ZONES_KEYWORD = "ALL";

  /**
   * Creates the root group in this organization's bundle as a top-level group (no parent) of type
   * root. It is placed in the default security zone and points back to this organization.
   */
  public void initNew() {
    Group rootGroup = Group.TYPE.newInstance(getBundle());
    rootGroup.setParent(null);

    //assign default security zone to rootGroup
    SecurityZone zone = PLDependencies.getSecurityZoneFinder().findDefaultSecurityZone();
    rootGroup.setSecurityZone(zone);
    rootGroup.setGroupType(GroupType.TC_ROOT.get());
    rootGroup.setOrganization(this);

    setRootGroup(rootGroup);
  }

  /**
   * Keeps the organization name and the root group name equal. When the current language is not
   * the default, the root group's default-language name is also filled in, but only when it has
   * none, so an existing one is never overwritten.
   */
  public void setNameAndRootGroupName(String value) {
    super.setName(value);

    // Keep the root group's name in step with the organization's name
    getRootGroup().setName(value);

    if (!LocaleUtil.getCurrentLanguageType().equals(LocaleUtil.getDefaultLanguageType())) {
      GWLanguage lang = (GWLanguage) LocaleUtil.getDefaultLanguage();
      BeanProxy rootGroupProxy = (BeanProxy) getRootGroup();
      if (rootGroupProxy.getLocalizedFieldValue(lang, Group.NAME_PROP.get()) == null) {
        rootGroupProxy.setLocalizedFieldValue(lang, Group.NAME_PROP.get(), value);
      }
    }
  }

  /**
   * The root group is deleted first, then the organization, both through this organization's
   * bundle.
   */
  public void remove() {
    getBundle().delete(getRootGroup());
    getBundle().delete(this);
  }

  public void beforeRemove() {
    checkForReferencesBeforeRemove();
  }

  /**
   * Runs the same reference checks that removal relies on, first for the organization and then for
   * its root group. Any RuntimeException from them becomes false instead of propagating.
   */
  public boolean isSafeToDelete() {
    try {
      checkForReferencesBeforeRemove();
      InternalMethods.asGroupInternal(getRootGroup()).checkForReferencesBeforeRemove();

      return true;
    } catch (RuntimeException re) {
      return false;
    }
  }

  public boolean isTemporary() {
    return getID().isTemporary();
  }
/** this is the organization zone relationship begins here  **/

  public void addToAdminZone(Zone element) {
      // Only the zone's code is copied into the new entry.
      OrganizationZoneAdmin newZone = OrganizationZoneAdmin.TYPE.newInstance(getBundle());
      newZone.setOrganization(this);
      newZone.setZoneCode(element.getCode());
      super.addToZonesToAdmin(newZone);

      // Changing organization from MasterAdmin to some zone's Admin
      if (isMasterAdmin()) {
          setMasterAdmin(false);
      }
  }

  /**
   * Passing true removes every zone entry, since a master admin covers all zones. Passing false
   * leaves the entries as they are.
   */
  public void setMasterAdmin(Boolean value) {
    super.setMasterAdmin(value);

    if (value) {
        // Remove all zones assigned to the organization
        for (OrganizationZoneAdmin zoneLink: getZonesToAdmin()) {
            removeFromZonesToAdmin(zoneLink);
        }
    }
  }

  /**
   * Example: entries for NY and CA give "CA, NY", because getZonesArray sorts the codes. A master
   * admin gives the keyword whatever entries exist.
   */
  public String getZonesString() {
      if (isMasterAdmin()) {
          // "ALL" string for master organization to show both UI and API that this is a special decision only
          return ALL_ZONES_KEYWORD;
      }

      return StringUtils.join(getZonesArray(), STRING_LIST_DELIMITER);
  }

  /**
   * Inverse of getZonesString. "CA, NY" splits on the exact ", " delimiter into CA and NY, and the
   * set drops repeated codes before the entries are synchronized.
   */
  public void setZonesString(String zonesString) {
      String[] zoneCodes = zonesString.split(STRING_LIST_DELIMITER);
      setZonesFromCodes(CollectionUtil.<String>newHashSet(zoneCodes));
  }

  /**
   * Copies each entry's code and sorts the codes in natural string order, so the result does not
   * depend on entry order. With no entries the result is an empty array.
   */
  public String[] getZonesArray() {
      OrganizationZoneAdmin[] adminZones = getZonesToAdmin();
      String[] zoneCodes = new String[adminZones.length];
      for (int i=0; i<adminZones.length; i++) {
          zoneCodes[i] = adminZones[i].getZoneCode();
      }
      Arrays.sort(zoneCodes);

      return zoneCodes;
  }

  public void setZonesArray(String[] zoneCodes) {

      setZonesFromCodes(CollectionUtil.<String>newHashSet(zoneCodes));
  }

  /**
   * Returns codes of zones of the given type, across all countries, that no non-master
   * organization has claimed. Matching is by code alone, so a code claimed in one country also
   * hides same-coded zones in other countries. Example: zones CA, NY and TX with NY claimed
   * returns CA and TX, in query order.
   */
  public String[] getZoneRange(ZoneType zoneType) {
      IQueryBeanResult qp = Zone.finder.findZonesInAllCountries(zoneType,null);
      List<Zone> zonesList = new ArrayList<Zone>();
      for (Iterator i = qp.iterator(); i.hasNext();) {
          zonesList.add((Zone) i.next());
      }
      Zone zones[] = zonesList.toArray(new Zone[zonesList.size()]);

      // Collects codes held by every non-master organization, this one included.
      Set<String> usedZones = new HashSet<String>();
      for (Iterator results = PLDependencies.getOrganizationFinder().findAllOrganizations().iterator(); results.hasNext();) {
          Organization ob = (Organization) results.next();
          if (!ob.isMasterAdmin()) {
              String[] zoneCodes = ob.getZonesArray();
              for (String code : zoneCodes) {
                  usedZones.add(code);
              }
          }
      }

      List<String> zoneCodes = new ArrayList<String>();
      for (Zone zone : zones) {
          if (!usedZones.contains(zone.getCode())) { // not used...
              zoneCodes.add(zone.getCode());
          }
      }
      return zoneCodes.toArray(new String[zoneCodes.size()]);
  }

  /**
   * Master admins get an unrestricted Zone query. Others get the assigned-zone query with no zone
   * type filter.
   */
  public Query findVisibleZoneIds() {
      if (isMasterAdmin()) {   // Master organization can see all zones
          return new QueryImpl(Zone.TYPE.get());
      } else {
          return findVisibleZones(null);
      }
  }

  /**
   * Builds a Zone query from this organization's entries. A country-type entry makes every zone of
   * that country visible. Any other entry is resolved to a zone ID; that zone and each zone it
   * links to as ZONE1 of a ZoneLink (reaching ZONE2) become visible. Entries whose zone is not
   * found are skipped. Example: entries for country X and zone Z yield zones in X, or Z itself, or
   * zones linked from Z. A non-null zoneType adds a type restriction.
   */
  public Query findVisibleZones(ZoneType zoneType) {
      QueryImpl query = new QueryImpl(Zone.TYPE.get());

      // Generate subquery for linked zones
      List<Country> assignedByCountry = new ArrayList<Country>();
      List<Key> assignedByZone = new ArrayList<Key>();
      for (OrganizationZoneAdmin oza : this.getZonesToAdmin()) {
          // In case a zone is of type Country, we cannot get a Zone object from finder, pickup all zones in this country
          if (oza.getZoneType().equals(ZoneType.TC_COUNTRY.get())) {
              assignedByCountry.add(oza.getCountry());
          } else {  // Otherwise, this must be linked type, so pickup this zone
              Zone zone = Zone.finder.findZone(oza.getCountry(), oza.getZoneType(), oza.getZoneCode());
              if (zone != null) {
                  assignedByZone.add(zone.getID());
              }
          }
      }

      Restriction zoneRestr = query.getPrimaryTableObject().getRestriction();

      if (assignedByCountry.isEmpty() && assignedByZone.isEmpty()) {
          // No zones are assigned to this organization, so no zone is visible
          zoneRestr.compareEquals(Zone.ID_PROP.get(), null, true);
      }

      if (!assignedByCountry.isEmpty()) {
          // There are zones of type ZoneType.TC_COUNTRY that are assigned this organization
          if (!assignedByZone.isEmpty()) {
              // ...as well as linked zones. Pickup all zones of countries assigned
              zoneRestr.createOrRestriction().compareValueListWithInClause(Zone.COUNTRY_PROP.get(), assignedByCountry.toArray());
          } else {
              // ...and no linked zones. Restrict zones to this country only
              zoneRestr.compareValueListWithInClause(Zone.COUNTRY_PROP.get(), assignedByCountry.toArray());
          }
      }
      if (!assignedByZone.isEmpty()) {
          // There are linked zones assigned this organization. Pickup zones this organization linked to...

          zoneRestr.createOrRestriction().compareValueListWithInClause(Zone.ID_PROP.get(), assignedByZone.toArray());

          // ... as well as zones which organization is linked to
          QueryImpl linkQuery = new QueryImpl(ZoneLink.TYPE.get());
          // Subquery of links whose first zone is an assigned zone. Its second-zone column is
          // matched against Zone.ID on the next line.
          linkQuery.getPrimaryTableObject().getRestriction().compareValueListWithInClause(ZoneLink.ZONE1_PROP.get(), assignedByZone.toArray());
          zoneRestr.createOrRestriction().joinQueryAsSubselect(Zone.ID_PROP.get(), ZoneLink.ZONE2_PROP.get(), linkQuery);
      }

      if (zoneType != null) {
          // Restrict by specific zone type
          query.getPrimaryTableObject().getRestriction().compareEquals(Zone.ZONETYPE_PROP.get(), zoneType, true);
      }

      return query;
  }

  /**
   * Intersects the visible-zone query for the type with a query for exactly this country, type and
   * code, with the code compared case-insensitively. The zone is visible when the intersection has
   * any row.
   */
  public boolean isZoneVisible(Country country, ZoneType zoneType, String zoneCode) {
    Query q = findVisibleZones(zoneType);

    Query q2 = new QueryImpl(Zone.TYPE.get());
    q2.getPrimaryTableObject().getRestriction().compareEquals(Zone.COUNTRY_PROP.get(), country, true);
    q2.getPrimaryTableObject().getRestriction().compareEquals(Zone.ZONETYPE_PROP.get(), zoneType, true);
    q2.getPrimaryTableObject().getRestriction().compareEqualsIgnoreCase(Zone.CODE_PROP.get(), zoneCode, true);

    q = q2.intersect(q);

    return ! q.getProcessor().isEmpty();
  }
  
  /**
   * With no linked zone, returns codes of the zones visible to this organization. With a linked
   * zone, the codes come from ZoneFinderImpl's linked-zone query for that zone and type, and this
   * organization's entries play no part. Either way the codes are sorted ascending.
   */
  public String[] findVisibleZoneCodes(ZoneType zoneType, Zone linkedZone) {

      Query q;

      if (linkedZone == null) {
          q = this.findVisibleZones(zoneType);
      } else {
          // get a linked query for all zones
          q = ZoneFinderImpl.getLinkedZonesQuery(linkedZone, zoneType);
      }
      IQueryBeanResult<Zone> qp = q.getProcessor();
      ZoneFinderImpl.addAscendingZoneCodeSortBy(qp);
      return ZoneFinderImpl.zoneQPToZoneCodeArray(qp);
  }

  /**
   * Compares case-insensitively against entry codes only, ignoring country and type.
   * setZonesFromCodes, by contrast, compares codes exactly.
   */
  public boolean hasZone(String zoneCode) {
      OrganizationZoneAdmin[] ozs = getZonesToAdmin();
      for (OrganizationZoneAdmin oz: ozs) {
          if (oz.getZoneCode().equalsIgnoreCase(zoneCode)) {
              return true;
          }
      }

      return false;
  }

  /**
   * Master admins get every country that has zones defined. Others get each entry's country once.
   * Either list is sorted by country name.
   */
  public List<Country> getCountries() {
      List<Country> countries;
      if (isMasterAdmin()) {
          countries = PLDependencies.getZoneConfiguration().getAllCountriesThatHaveZonesDefined();
      } else {
          countries = new ArrayList<Country>();
          for (OrganizationZoneAdmin orgZone : this.getZonesToAdmin()) {

              if (!countries.contains(orgZone.getCountry())) {
                  countries.add(orgZone.getCountry());
              }
          }
      }

      Collections.sort(countries, new Comparator<Country>() {
          public int compare(Country o1, Country o2) {
              return o1.getName().compareTo(o2.getName());
          }
      });

      return countries;
  }
  /**
   * Throws CarrierOrganizationException for a carrier organization and for any organization that
   * still has at least one user. Only the first user of the result is fetched to decide.
   */
  protected void checkForReferencesBeforeRemove() {
    if (isCarrier())
      throw new CarrierOrganizationException(this);

    if (getAllUsers().iterator().hasNext()) {
      throw new CarrierOrganizationException(this);
    }
  }

  public IQueryBeanResult getAllUsers() {
    return PLDependencies.getUserFinder().findByOrganizationId(this.getID());
  }

  /**
   * Country-type lookups search all countries. Any other type is looked up only within the current
   * user's default country. Results are copied into an array in query order.
   */
  public Zone[] findZones(ZoneType zoneType, String[] zoneCodes) {
    IQueryBeanResult qp;
    if (ZoneType.TC_COUNTRY.get().equals(zoneType)) {
      qp = Zone.finder.findZonesInAllCountries(zoneType, zoneCodes);
    } else {
      qp = Zone.finder.findZones(LocaleUtil.getUserDefaultCountry(), zoneType, zoneCodes);
    }
    List<Zone> zones = new ArrayList<Zone>();
    for (Iterator i = qp.iterator(); i.hasNext();) {
      zones.add((Zone) i.next());
    }
    return zones.toArray(new Zone[zones.size()]);
  }

  /**
   * Brings the entries in line with the given codes. An entry whose code is in the set is kept,
   * and its code is taken out of the set. An entry whose code is not in the set is removed. Codes
   * left over become new entries. The set is consumed, so callers pass a fresh HashSet. Example:
   * entries CA and NY with codes NY and TX drop CA, keep NY and add TX.
   */
  private void setZonesFromCodes(Set<String> zoneCodes) {
      for (OrganizationZoneAdmin adminZone: this.getZonesToAdmin()) {
          if (zoneCodes.contains(adminZone.getZoneCode())) {
              zoneCodes.remove(adminZone.getZoneCode());
          } else {
              removeFromZonesToAdmin(adminZone);
          }
      }

      if (zoneCodes.size() > 0) {
          Bundle bundle = getBundle();

          for (String zoneCode: zoneCodes) {
              OrganizationZoneAdmin adminZone = OrganizationZoneAdmin.TYPE.newInstance(bundle);
              adminZone.setOrganization(this);
              adminZone.setZoneCode(zoneCode);
          }
      }
  }
}
