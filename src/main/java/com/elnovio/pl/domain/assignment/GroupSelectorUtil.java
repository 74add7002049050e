/*
 * Collects the keys of a group's direct sub-groups, as returned by findByParentId. It returns
 * either all of them or only those of one group type; deeper levels are never searched.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Group;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers for collecting the ids of the direct sub-groups of a group.
 */

public class GroupSelectorUtil {
  public static List findSubGroupIdsOfType(Key parentGroupID, GroupType subGroupType) {
    IQueryBeanResult subGroups = PLDependencies.getGroupFinder().findByParentId(parentGroupID);

    // Pre-sized to the child count; the type-filtered result may fill fewer slots.
    List result = new ArrayList(subGroups.getCount());
    Iterator i = subGroups.iterator();
    while (i.hasNext()) {
      Group subGroup = (Group) i.next();
      if (subGroup.getGroupType().equals(subGroupType)) {
        result.add(subGroup.getID());
      }
    }
    return result;
  }

  /**
   * Same query as above without the type filter; the key order follows the query result.
   */
  public static List findAllSubGroupIds(Key parentGroupID) {
    IQueryBeanResult subGroups = PLDependencies.getGroupFinder().findByParentId(parentGroupID);

    List result = new ArrayList(subGroups.getCount());
    Iterator i = subGroups.iterator();
    while (i.hasNext()) {
      Group subGroup = (Group) i.next();
      result.add(subGroup.getID());
    }
    return result;
  }
}
