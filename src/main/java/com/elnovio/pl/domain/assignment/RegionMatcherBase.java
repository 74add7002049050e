/*
 * Base for matchers that turn a zone or an address into keys; it holds the starting group and
 * whether only its direct sub-groups count. Subclasses implement both match methods and build
 * their candidate sets from the group helpers here.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.domain.community.GroupFinder;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Group;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Key;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class RegionMatcherBase {

  private Key _groupId;
  private boolean _directSubGroupsOnly;

  protected RegionMatcherBase(Key belowGroupId, boolean directSubGroupsOnly) {
    _groupId = belowGroupId;
    _directSubGroupsOnly = directSubGroupsOnly;
  }

  public Key getGroupId() {
    return _groupId;
  }

  public boolean isDirectSubGroupsOnly() {
    return _directSubGroupsOnly;
  }

  public abstract List<Key> matchRegion(Country country, ZoneType zoneType, String zone);

  public abstract List<Key> matchUsingProximitySearch(Address address);

  /**
   * A null id yields every group from findAllGroups; otherwise it yields the direct children from
   * findByParentId.
   */
  protected IQueryBeanResult getGroupAndChildren(Key groupId) {
    GroupFinder groupFinder = PLDependencies.getGroupFinder();
    if (groupId == null) {
      return groupFinder.findAllGroups();
    } else {
      return groupFinder.findByParentId(groupId);
    }
  }

  protected IQueryBeanResult getGroupAndChildrenWithNullGroupIdAsRoot(Key groupId) {
    GroupFinder groupFinder = PLDependencies.getGroupFinder();
    Key searchId = groupId;
    if (groupId == null) {
      // A null id starts from the current user's root group instead of from all groups.
      Group rootGroup = groupFinder.findRootGroupForCurrentUser();
      searchId = rootGroup.getID();
    }

    return groupFinder.findByParentId(searchId);
  }

  /**
   * Adds the group itself when it is not null, then its children, and unless direct-only, recurses
   * into each child. Example: A with children B and C, and D under B, gives {A,B,C} direct-only
   * and {A,B,C,D} otherwise. A null id starts at the root group's children and does not add the
   * root.
   */
  protected Set<Key> getGroupAndChildrenKeys(Key groupId) {
    Set<Key> keys = new HashSet<Key>();
    // add group id into return value (if it is not null)
    if (groupId != null) {
      keys.add(groupId);
    }
    IQueryBeanResult subGroups = getGroupAndChildrenWithNullGroupIdAsRoot(groupId);
    Iterator iterator = subGroups.keyIterator();
    while (iterator.hasNext()) {
      Key key =  (Key) iterator.next();
      keys.add(key);
    }
    if (!isDirectSubGroupsOnly()) {
      Iterator childIterator = subGroups.keyIterator();
      while (childIterator.hasNext()) {
        Key key =  (Key) childIterator.next();
        keys.addAll(getGroupAndChildrenKeys(key));
      }
    }
    return keys;
  }

}
