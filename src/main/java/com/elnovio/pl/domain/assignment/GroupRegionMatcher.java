/*
 * Finds the groups at or below a starting group that cover a given zone through their GroupRegion
 * rows, for use by the region-based assignment search. matchRegion collects the candidate group
 * keys from RegionMatcherBase and fills in a default country when none is given. It then queries
 * GroupRegion rows whose region holds a RegionZone with the requested zone type, country and code,
 * optionally narrowed to one group type. On SQL Server, key sets larger than 2000 are split into
 * several queries whose results are joined. Proximity search is not supported and always throws.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.util.LocaleUtil;
import gw.pl.assignment.entity.GroupRegion;
import gw.pl.assignment.entity.RegionZone;
import gw.pl.community.entity.Group;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;

class GroupRegionMatcher extends RegionMatcherBase {
  /**
   * Optional group type filter; when it is null, matching groups of any type are returned.
   */
  private GroupType _groupType;

  public GroupRegionMatcher(Key groupId, GroupType groupType, boolean directSubGroupsOnly) {
    super(groupId, directSubGroupsOnly);
    _groupType = groupType;
  }

  public List<Key> matchRegion(Country country, ZoneType zoneType, String zone) {
    return matchToSubGroups(getGroupId(), country, zoneType, zone);
  }

  public List<Key> matchUsingProximitySearch(Address address) {
    throw new RuntimeException("Proximity search cannot be used for group assignment.");
  }

  private List<Key> matchToSubGroups(Key groupId, Country country, ZoneType zoneType, String zone) {
    // The debug dump runs before the null checks below, so it also logs for calls that then return
    // null.
    if (this.getAssignmentLogger().isDebugEnabled()) {
      dumpGroupsForDebugging(groupId, zoneType, zone);
    }

    // Returns null, not an empty list, when the zone type or zone code is missing.
    if (zoneType == null || zone == null) {
      return null;
    }

    // Holds the starting group itself when it is not null, plus its sub-groups: either direct ones
    // only or all descendants, depending on the constructor flag.
    Set<Key> subGroupKeys = getGroupAndChildrenKeys(groupId);
    if (subGroupKeys == null) {
      return null;
    }

    Country tCountry = country;
    // A null country falls back to the current user's default country, so the RegionZone country
    // restriction still gets a value.
    if (tCountry == null) {
      tCountry = LocaleUtil.getUserDefaultCountry();
    }

    // SQL Server limits the size of an IN clause, so large key sets are queried in slices
    if (DBType.getCurrentType().isSQLServer() && subGroupKeys.size() > 2000) {
      return getChunkedGroupsMatchingZoneForSQLServer(zoneType, zone, subGroupKeys, tCountry);
    } else {
      return getGroupsMatchingZone(zoneType, zone, subGroupKeys, tCountry);
    }
  }

  private List<Key> getChunkedGroupsMatchingZoneForSQLServer(ZoneType zoneType, String zone, Set<Key> subGroupKeys, Country tCountry) {
    List<Key> matches = new ArrayList<Key>();
    List<Key> subGroups = new ArrayList<Key>(subGroupKeys);
    int current = 0;
    int last;

    while(current < subGroups.size()) {
      // Example: 4500 keys give the slices [0,2000), [2000,4000) and [4000,4500), three queries in
      // all; Math.min shortens the last slice.
      last = Math.min(current + 2000, subGroups.size());
      List<Key> slice = subGroups.subList(current, last);
      matches.addAll(getGroupsMatchingZone(zoneType, zone, slice, tCountry));
      current = last;
    }

    return matches;

  }

  private List<Key> getGroupsMatchingZone(ZoneType zoneType, String zone, Collection<Key> subGroupKeys, Country tCountry) {
    List<Key> matches = new ArrayList<Key>();

    // Subquery for RegionZone rows with the given zone type and country, with the zone code
    // compared ignoring case.
    QueryImpl regionQuery = new QueryImpl(RegionZone.TYPE.get());
    regionQuery.getPrimaryTableObject().getRestriction().compareEquals(RegionZone.ZONETYPE_PROP.get(), zoneType, true);
    regionQuery.getPrimaryTableObject().getRestriction().compareEquals(RegionZone.COUNTRY_PROP.get(), tCountry, true);
    regionQuery.getPrimaryTableObject().getRestriction().compareEqualsIgnoreCase(RegionZone.CODE_PROP.get(), zone, true);


    QueryImpl groupRegionQuery = new QueryImpl(GroupRegion.TYPE.get());
    groupRegionQuery.getPrimaryTableObject().getRestriction().compareValueListWithInClause(GroupRegion.GROUP_PROP.get(), subGroupKeys.toArray());
    // Keeps only GroupRegion rows whose region is among the regions of the matching RegionZone
    // rows.
    groupRegionQuery.getPrimaryTableObject().getRestriction().joinQueryAsSubselect(GroupRegion.REGION_PROP.get(), RegionZone.REGION_PROP.get(), regionQuery);

    if (_groupType != null) {
      groupRegionQuery.getPrimaryTableObject().join(GroupRegion.GROUP_PROP.get()).getRestriction().compareEquals(Group.GROUPTYPE_PROP.get(), _groupType, true);
    }

    // Only the group key column is selected, so each row yields one Key at column 0; the rows are
    // added as they come, with no de-duplication.
    IQueryResult<KeyableBean, QueryRow> qp = groupRegionQuery.select(new QueryColumnBeanPath("GroupRegion.GroupID"));

    Iterator iterator = qp.iterator();
    while (iterator.hasNext()) {
      QueryRow qr = (QueryRow) iterator.next();
      matches.add((Key) qr.getColumn(0));
    }

    return matches;
  }

  private void dumpGroupsForDebugging(Key groupId, ZoneType zoneType, String zone) {
    if (groupId == null) {
      getAssignmentLogger().debug("GroupRegionMatcher: parent group id is null");
    } else {
      // Lists the groups from getGroupAndChildren, which goes one level through findByParentId.
      // When recursion is on, this can be fewer groups than the key set actually queried by
      // matchToSubGroups.
      IQueryBeanResult queryProcessor = getGroupAndChildren(groupId);
      Group parent = PLDependencies.getGroupFinder().findById(groupId);
      getAssignmentLogger().debug("GroupRegionMatcher: List of potential groups for : " + parent);
      Iterator iterator = queryProcessor.iterator();
      while (iterator.hasNext()) {
        Group group = (Group) iterator.next();
        getAssignmentLogger().debug("-> " + group.getDisplayName());
      }
    }
    getAssignmentLogger().debug("attempting to find a group of type " + _groupType + " to region " + zone + " of type " + zoneType + " that's a child of " + getGroupId());
  }

  public Logger getAssignmentLogger() {
    return PLLoggerCategory.ASSIGNMENT;
  }
}
