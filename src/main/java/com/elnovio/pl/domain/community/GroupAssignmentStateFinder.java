package com.elnovio.pl.domain.community;

import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * Looks up group assignment state, optionally limited to groups with active members.
 */
public interface GroupAssignmentStateFinder {
  /**
   * Finds a GroupAssignmentState for the given group. Doesn't set the group type.
   *
   * @param groupID             Key of group to lookup
   * @param matchActiveMembers  true to only return state if there are one or more active members on this group
   * @return Found GroupAssignmentState or null if not found
   */
  public GroupAssignmentState findByGroupId(final Key groupID, final boolean matchActiveMembers);

  /**
   * Same lookup as above but also sets the given group type on the result.
   */
  public GroupAssignmentState findByGroupId(final Key groupID, final GroupType groupType, final boolean matchActiveMembers);

  /**
   * Filters the given group keys down to those whose state matches.
   */
  public List<Key> getGroupsMatchingState(final List<Key> groupIDs, final GroupType groupType, final boolean matchActiveMembers);
}
