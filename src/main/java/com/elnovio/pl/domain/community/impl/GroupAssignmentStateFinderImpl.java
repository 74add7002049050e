/*
 * Looks up GroupAssignmentState rows by group, group type and include-subgroups flag. It also
 * reports which of a list of group ids have a matching state row. The constructor is
 * package-private, and init registers a single instance in PLDependencies. On SQL Server, id lists
 * above the chunk threshold are split into slices, each slice is queried separately, and the key
 * lists are concatenated.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.domain.community.GroupAssignmentStateFinder;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupAssignmentStateFinderImpl extends Finder
  implements GroupAssignmentStateFinder
{
  /**
   * Package-visible and not final, so code in the same package can change it. It applies only on
   * SQL Server.
   */
  static int CHUNKING_THRESHOLD = 2000;

  GroupAssignmentStateFinderImpl()
  {
  }

  public static void init()
  {
    PLDependencies.setGroupAssignmentStateFinder(new GroupAssignmentStateFinderImpl());
  }

  public GroupAssignmentState findByGroupId(Key groupID, boolean includeSubGroups)
  {
    // Passes a null group type, so the query compares the group type against null.
    return findByGroupId(groupID, null, includeSubGroups);
  }

  public GroupAssignmentState findByGroupId(Key groupID, GroupType groupType, boolean includeSubGroups)
  {
    Query q = new QueryImpl(GroupAssignmentState.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(GroupAssignmentState.GROUP_PROP.get(), groupID, true);
    q.getPrimaryTableObject().getRestriction().compareEquals(GroupAssignmentState.GROUPTYPE_PROP.get(), groupType, true);
    q.getPrimaryTableObject().getRestriction().compareEquals(GroupAssignmentState.INCLUDESUBGROUPS_PROP.get(), includeSubGroups, true);
    // Expects at most one state row for a given group, type and flag combination.
    return (GroupAssignmentState)q.getProcessor().getOnlyResult();
  }

  public List<Key> getGroupsMatchingState(List<Key> groupIds, GroupType groupType, boolean includeSubGroups)
  {
    // The test is strictly greater than, so exactly 2000 ids go through one query. With 4500 ids
    // on SQL Server, the ids go through three queries of 2000, 2000 and 500.
    if ((DBType.getCurrentType().isSQLServer()) && (groupIds.size() > CHUNKING_THRESHOLD)) {
      return getChunkedGroupsMatchingStateForSQLServer(groupIds, groupType, includeSubGroups, CHUNKING_THRESHOLD);
    }
    return retrieveGroupsMatchingState(groupIds, groupType, includeSubGroups);
  }

  List<Key> retrieveGroupsMatchingState(List<Key> groupIds, GroupType groupType, boolean includeSubGroups)
  {
    java.util.ArrayList results = new java.util.ArrayList();
    Query q = new QueryImpl(GroupAssignmentState.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(GroupAssignmentState.GROUP_PROP.get(), groupIds.toArray());
    q.getPrimaryTableObject().getRestriction().compareEquals(GroupAssignmentState.GROUPTYPE_PROP.get(), groupType, true);
    q.getPrimaryTableObject().getRestriction().compareEquals(GroupAssignmentState.INCLUDESUBGROUPS_PROP.get(), includeSubGroups, true);
    // Selects only the GroupID column, so no beans are loaded, and column 0 of each row is that
    // key.
    IQueryResult<KeyableBean, QueryRow> qp = q.select(new QueryColumnBeanPath("GroupAssignmentState.GroupID"));
    for (Iterator iterator = qp.iterator(); iterator.hasNext(); ) {
      QueryRow qr = (QueryRow)iterator.next();
      results.add((Key)qr.getColumn(0));
    }
    return results;
  }

  List<Key> getChunkedGroupsMatchingStateForSQLServer(List<Key> groupIds, GroupType groupType, boolean includeSubGroups, int chunkingThreshold)
  {
    java.util.ArrayList results = new java.util.ArrayList();
    // Copies the input so that the subList slices are views of this private list.
    java.util.ArrayList subGroups = new java.util.ArrayList(groupIds);
    int current = 0;
    while (current < subGroups.size())
    {
      // Clamps the last slice to the list's end, so a final short chunk such as 500 ids is
      // handled.
      int last = Math.min(current + chunkingThreshold, subGroups.size());
      java.util.List slice = subGroups.subList(current, last);
      results.addAll(retrieveGroupsMatchingState(slice, groupType, includeSubGroups));
      current = last;
    }
    return results;
  }
}
