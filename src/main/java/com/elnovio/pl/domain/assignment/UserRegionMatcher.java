/*
 * Finds the users under a group who serve a location, either by region zone or by distance from an
 * address. Both paths start from the group given by getGroupId(). They walk its subgroups unless
 * isDirectSubGroupsOnly() is set, and they skip users that the optional UserFilter rejects. Zone
 * matching first gathers a set of user keys, then queries the UserRegion rows whose region has a
 * RegionZone with the given type, country and code. Proximity matching builds one list of the
 * nearest geocoded users, passes it through every recursive call, and finally sorts it by
 * distance.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.domain.community.GroupFinder;
import com.elnovio.pl.domain.geodata.util.GeodataConstants;
import com.elnovio.pl.domain.geodata.util.GeodataUtils;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.util.LocaleUtil;
import gw.pl.assignment.entity.RegionZone;
import gw.pl.assignment.entity.UserRegion;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Person;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class UserRegionMatcher extends RegionMatcherBase
{
  /**
   * Predicate that narrows the candidates; returning false drops a user from both the zone match
   * and the proximity match.
   */
  public interface UserFilter
  {
    boolean accept(User user);
  }
  /**
   * Same as passing a null filter, which accepts every member.
   */
  public UserRegionMatcher(Key groupId, boolean directSubGroupsOnly)
  {
    this(groupId, directSubGroupsOnly, null);
  }

  public UserRegionMatcher(Key groupId, boolean directSubGroupsOnly, UserFilter userFilter)
  {
    super(groupId, directSubGroupsOnly);
    _userFilter = userFilter;
  }

  public List<Key> matchRegion(Country country, ZoneType zoneType, String zone)
  {
    //TODO cache this
    Group group = PLDependencies.getGroupFinder().findById(getGroupId());
    // An unknown group ID gives an empty list rather than an error.
    if (group == null)
      return Collections.emptyList();

    Country tCountry;
    // A null country falls back to LocaleUtil's default country for the user before the zone query
    // is built.
    if (country == null)
    {
      tCountry = LocaleUtil.getUserDefaultCountry();
    }
    else
    {
      tCountry = country;
    }

    Set<Key> usersToCheck = findUsersForGroups(group);
    // If SQL Server , then check restricted users in batches of 2000, else do all
    if (DBType.getCurrentType().isSQLServer() && usersToCheck.size() > 2000)
    {
      return findChunkedUsersMatchingZonesForSQLServer(zoneType, zone, usersToCheck, tCountry);
    }
    else
    {
      return findUsersMatchingZones(usersToCheck, tCountry, zoneType, zone);
    }
  }


  /**
   * Recursively loops over descendant groups of groupId checking the proximity of group members to the given address.
   *
   * @param groupId the GroupID that defines the search scope
   * @param matchesSoFar an existing list of matches (used when performing a recursive search)
   * @param address the address used as the reference point for the closeness search
   *
   * @return a list of user keys with their distances matching this proximity search
   */
  protected List<KeyDistance> recursiveProximitySearch(Key groupId, List<KeyDistance> matchesSoFar, Address address)
  {
    GroupFinder groupFinder = PLDependencies.getGroupFinder();

    //TODO cache this
    final Group group = groupFinder.findById(groupId);
    if (group == null)
      return matchesSoFar;

    User user;
    Person contact;
    Address contactAddress;

    long currentMinDistance = 0;
    // The first entry's distance is the reference for this call, so a recursive call continues
    // from the list built in its parent groups.
    if (!matchesSoFar.isEmpty())
      currentMinDistance = matchesSoFar.get(0).getDistance();

    for (GroupUser member : group.getMembers())
    {
      user = member.getUser();
      if (_userFilter != null && !_userFilter.accept(user)) continue;

      contact = user.getContact();

      contactAddress = contact.getPrimaryAddress();
      // Members whose primary address is missing or not geocoded are skipped, since no distance
      // can be computed for them.
      if ((contactAddress != null) && contactAddress.isSuccessfullyGeocoded())
      {
        // Get the distance using the approximate great-circle distance formula
        long distance =
            GeodataUtils.getGCDistanceInMillimeters(
                address.getLatitude(),
                contactAddress.getLatitude(),
                address.getLongitude(),
                contactAddress.getLongitude());

        // With T a tenth of a mile and D the reference distance: a user at D - T/2 becomes the new
        // head and the old head moves to the end. A user at D + T/2 is appended, and one at D + T
        // or farther is ignored. One closer than D - T clears the list and becomes its only entry,
        // as does any user when the list is empty.
        if (currentMinDistance <= distance + _TENTHS_MILE && !matchesSoFar.isEmpty())
        {
          // if current user is within 10th of mile from the closest assignee, add it to the list
          if (distance < currentMinDistance)
          {
            // 1. current user is the closest
            KeyDistance nkd = matchesSoFar.get(0);
            matchesSoFar.set(0, new KeyDistance(member.getUser().getID(), distance));
            matchesSoFar.add(nkd);
          }
          else if (currentMinDistance + _TENTHS_MILE > distance)
          {
            // 2. current user is 'not so close' but still within 10 th of mile
            matchesSoFar.add(new KeyDistance(member.getUser().getID(), distance));
          }
        }
        else
        {
          // else clean up the array and set it to the current assignment
          matchesSoFar.clear();
          matchesSoFar.add(new KeyDistance(member.getUser().getID(), distance));
          currentMinDistance = distance;
        }
      }
    }

    // Subgroups are searched depth-first with the same list, so matches carry across the whole
    // hierarchy; when isDirectSubGroupsOnly() is true, only this group's own members are
    // considered.
    if (!isDirectSubGroupsOnly())
    {
      IQueryBeanResult subGroups = groupFinder.findByParentId(groupId);
      for (Iterator i = subGroups.iterator(); i.hasNext(); )
      {
        Group subGroup = (Group) i.next();
        matchesSoFar = recursiveProximitySearch(subGroup.getID(), matchesSoFar, address);
      }
    }
    return matchesSoFar;
  }

  public List<Key> matchUsingProximitySearch(Address address)
  {
    if (address == null) return Collections.emptyList();

    // Geocoding runs inline if needed; if the address still has no coordinates, the failure is
    // logged and no users are returned.
    Address _address = address.geocodeSynchronouslyIfNecessary();

    boolean successfulGeocode = _address.isSuccessfullyGeocoded();

    if (!successfulGeocode)
    {
      PLLoggerCategory.GEODATA.error("Could not geocode address [" + address +
          "]; cannot do user assignment based on proximity search");
      return Collections.emptyList();
    }

    List<KeyDistance> kdResult = new LinkedList<KeyDistance>();

    // Find a list of the closest users in this group (recursively), including users in sub-groups if appropriate
    kdResult = recursiveProximitySearch(getGroupId(), kdResult, address);

    // Order the matches by distance
    Collections.sort(kdResult, new Comparator<KeyDistance>()
    {
      public int compare(KeyDistance o1, KeyDistance o2)
      {
        long d1 = o1.getDistance();
        long d2 = o2.getDistance();
        // Orders by ascending distance with ties equal; Collections.sort is stable, so tied users
        // keep the order in which the search added them.
        return d1 == d2 ? 0 : d1 > d2 ? 1 : -1;
      }
    });

    List<Key> result = new ArrayList<Key>(kdResult.size());
    for (KeyDistance aKdResult : kdResult)
    {
      result.add(aKdResult.getKey());
    }

    return result;
  }

  private Set<Key> findUsersForGroups(Group group)
  {
    // A set, so a user who belongs to several groups in the hierarchy is checked only once.
    Set<Key> usersToCheck = new HashSet<Key>();

    for (GroupUser member : group.getMembers())
    {
      // Null members are skipped; the filter sees member.getUser(), but only the user ID from the
      // internal view is stored.
      if (member != null && (_userFilter == null || _userFilter.accept(member.getUser())))
      {
        usersToCheck.add(InternalMethods.asGroupUserInternal(member).getUserID());
      }
    }

     // if the group is a parent group (contains subgroups) then add all the users from each subgroup
    if (!isDirectSubGroupsOnly())
    {
      IQueryBeanResult subGroups = PLDependencies.getGroupFinder().findByParentId(group.getID());
      for (Iterator i = subGroups.iterator(); i.hasNext(); )
      {
        Group subGroup = (Group) i.next();
        usersToCheck.addAll(findUsersForGroups(subGroup));
      }
    }
    return usersToCheck;
  }

  private List<Key> findChunkedUsersMatchingZonesForSQLServer(ZoneType zoneType, String zone, Set<Key> userKeys, Country tCountry)
  {
    List<Key> matches = new ArrayList<Key>();
    List<Key> userKeyList = new ArrayList<Key>(userKeys);
    int current = 0;
    while (current < userKeyList.size())
    {
      // Slices hold at most 2000 keys, and each slice is its own query with its results appended.
      // For example, 4500 keys give slices 0–2000, 2000–4000 and 4000–4500, so three queries run.
      int last = Math.min(current + 2000, userKeyList.size());
      List<Key> slice = userKeyList.subList(current, last);
      matches.addAll(findUsersMatchingZones(slice, tCountry, zoneType, zone));
      current = last;
    }
    return matches;
  }

  private List<Key> findUsersMatchingZones(Collection<Key> userKeys, Country country, ZoneType zoneType, String zone)
  {
    List<Key> matches = new ArrayList<Key>();

    // Subquery for RegionZone rows of the requested zone type and country whose code equals zone,
    // ignoring case.
    QueryImpl regionQuery = new QueryImpl<>(RegionZone.TYPE.get());
    regionQuery.getPrimaryTableObject().getRestriction().compareEquals(RegionZone.ZONETYPE_PROP.get(), zoneType, true);
    regionQuery.getPrimaryTableObject().getRestriction().compareEquals(RegionZone.COUNTRY_PROP.get(), country, true);
    regionQuery.getPrimaryTableObject().getRestriction().compareEqualsIgnoreCase(RegionZone.CODE_PROP.get(), zone, true);

    // UserRegion rows for the candidate users whose region appears among the regions of the
    // matching zones, linked through a subselect on the Region column.
    QueryImpl userRegionQuery = new QueryImpl<>(UserRegion.TYPE.get());
    userRegionQuery.getPrimaryTableObject().getRestriction().compareValueListWithInClause(UserRegion.USER_PROP.get(), userKeys.toArray());
    userRegionQuery.getPrimaryTableObject().getRestriction().joinQueryAsSubselect(UserRegion.REGION_PROP.get(), RegionZone.REGION_PROP.get(), regionQuery);

    // Only UserID is selected, so each row yields one user key, read from column 0.
    IQueryResult<KeyableBean, QueryRow> qp = userRegionQuery.select(
        new QueryColumnBeanPath("UserRegion.UserID"));

    for (Iterator iterator = qp.iterator(); iterator.hasNext();)
    {
      QueryRow qr = (QueryRow) iterator.next();
      matches.add((Key)qr.getColumn(0));
    }

    return matches;
  }

  /**
   * Pairs a user key with that user's great-circle distance in millimetres from the search
   * address.
   */
  private class KeyDistance
  {
    KeyDistance(Key k, long d)
    {
      _key = k;
      _distance = d;
    }

    long _distance;
    Key _key;

    long getDistance()
    {
      return _distance;
    }

    Key getKey()
    {
      return _key;
    }
  }

  /**
   * Tolerance in millimetres within which users count as equally close to the address.
   */
  long _TENTHS_MILE = GeodataConstants.TENTH_MILE_IN_MILLIMETERS.longValue();
  /**
   * Optional; null accepts every member.
   */
  private UserFilter _userFilter;
}
