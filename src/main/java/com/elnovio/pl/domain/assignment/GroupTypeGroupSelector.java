package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Group;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Finds a Group of a given group type below a parent group.
 */
public class GroupTypeGroupSelector extends Selector {

  public GroupTypeGroupSelector(AssignmentResolver resolver) {
    super(resolver);
  }

  /**
   * Using a breadth-first search for the group of the right type
   * 
   * @param parentGroupID - The group to search under
   * @param subGroupType - The type of group we are looking for
   * @return the key of the first matching group, or null if none was found
   */
  public Key findGroupAssignment(Key parentGroupID, GroupType subGroupType) {
    // Used as a FIFO queue: removing from the front and appending children gives level-by-level
    // order, so the matching group closest to the parent wins.
    ArrayList nodesToSearch = new ArrayList();
    Key result = null;

    // The parent itself is never type-checked; only its descendants can be returned.
    nodesToSearch.add(parentGroupID);
    while (nodesToSearch.size() > 0) {
      Key currentKey = (Key) nodesToSearch.remove(0);
      result = addChildrenToList(nodesToSearch, currentKey, subGroupType);
      if (result != null) {
        break;
      } else {
        PLLoggerCategory.ASSIGNMENT.debug("GroupTypeGroupSelector: adding children of group " +
          parentGroupID + " to the breadth-first search");
        continue;
      }
    }

    if (result == null) {
      PLLoggerCategory.ASSIGNMENT.warn("GroupTypeGroupSelector.populateGroupSetByLocationAndReturnRegionMatchCriteria called on group " +
      parentGroupID + " with no subgroups of type " + subGroupType.getUnlocalizedName());
    }
    PLLoggerCategory.ASSIGNMENT.debug("GroupTypeGroupSelector: returning " + result);
    return result;
  }


  /**
   * Gets all children of the given parent group and adds them to the nodesToSearch list.
   *
   * @param nodesToSearch - The list of nodes (groups found so far)
   * @param parentGroupID - The parent of group to search
   * @param groupTypeToFind - The group type we are looking for
   * @return a Key if we found the desired group
   */
  private Key addChildrenToList(ArrayList nodesToSearch, Key parentGroupID, GroupType groupTypeToFind) {
    Key result = null;

    IQueryBeanResult qp =  PLDependencies.getGroupFinder().findByParentId(parentGroupID);
    Iterator it = qp.iterator();
    while (it.hasNext()) {
      Group ithGroup = (Group) it.next();
      Key ithKey = ithGroup.getID();
      GroupType ithGroupType = ithGroup.getGroupType();
      if (ithGroupType.equals(groupTypeToFind)) {
        result = ithKey;
        break;
      } else {
        nodesToSearch.add(ithKey);
      }
    }

    return result;
  }
}
