/*
 * Group search criterion that restricts a column to an assigned group, optionally widened to
 * include every child group returned by the group finder. Nothing is added unless a group ID is
 * assigned.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.GroupSearchCriterionStub;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.Iterator;

public class GroupSearchCriterionImpl extends GroupSearchCriterionStub implements GroupSearchCriterionInternal {

  public void addCriteria(IEntityPropertyInfo columnName, TableObject tableObject) {
    if (isSet()) {
      // A null flag is treated the same as false, so only an explicit TRUE widens the search.
      if (isIncludeSubGroups() != null && isIncludeSubGroups().equals(Boolean.TRUE)) {
        // match the assigned group and all of its child groups
        Collection allChildGroups = PLDependencies.getGroupFinder().findAllChildGroups(getAssignedToGroupID());
        // One extra slot holds the assigned group's own ID after the child IDs. For example, with
        // three child groups the array has four entries and the assigned group sits at index 3.
        Key[] ids = new Key[allChildGroups.size() + 1];
        int i = 0;
        Group group;
        for (Iterator iterator = allChildGroups.iterator(); iterator.hasNext();) {
          group = (Group) iterator.next();
          ids[i] = group.getID();
          i++;
        }
        ids[allChildGroups.size()]  = getAssignedToGroupID();
        
        tableObject.getRestriction().compareValueListWithInClause(columnName, ids);
      } else {
        // Without sub-groups, a single equality test on the assigned group ID is enough.
        tableObject.getRestriction().compareEquals(columnName, getAssignedToGroupID(), true);
      }
    }
  }

  public boolean isSet() {
    return getAssignedToGroupID() != null;
  }
}
