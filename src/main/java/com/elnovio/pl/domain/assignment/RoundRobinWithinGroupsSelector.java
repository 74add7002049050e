package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;
import gw.pl.util.StaticInt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A round robin selector that selects the next user among the members of
 * all groups of a given group type, regardless of which group they belong to.
 * Each group member's load factor is added to the user's accumulated load;
 * once the load reaches 100 the user is selected. If no load factor is set,
 * the default value of 100 is used. Members with a load factor of 0 won't
 * have assignments routed to them.
 * <p/>
 * The state is kept in memory, per assignable type and group type.
 */
public class RoundRobinWithinGroupsSelector extends Selector {

  /**
   * A user is selected when the accumulated load reaches this value.
   */
  private static final int MAX_LOAD_FACTOR = 100;

  // keep the state of this selector
  private HashMap _stateMapByAssignableType = new HashMap();

  /**
   * Holds the current round robin state for a group type.
   */
  private class GroupState {
    /**
     * This position persists between calls, so the next call starts after the last user looked at.
     */
    private int _nextUserIndex = 0;
    private HashMap _userLoadsByUserID = new HashMap();
    private GroupType _groupType;

    GroupState(GroupType groupType) {
      _groupType = groupType;
    }

    /**
     * Returns the next user to assign to, or null if there are no eligible users; this will be true if all of the eligible
     * loadfactors are set to 0.
     *
     * @param groupUsers the group members to choose from
     * @return the selected group member, or null
     */
    synchronized GroupUser nextUser(GroupUser[] groupUsers, KeyableBean assignableOwner) {
      GroupUser retVal = null;
      boolean eligibleUser = false;

      //Iterate the users until one is selected. If no eligible user is found, stop
      //after every user has been tried once.
      int i = 0;
      // The loop ends once a user is picked. While eligibleUser is true it keeps going past one
      // full pass, until loads build up. With all factors 0, or no permitted user, it stops after
      // groupUsers.length tries.
      while (retVal == null && (eligibleUser || i < groupUsers.length)) {

        // Wrap around to the start of the list
        if (_nextUserIndex >= groupUsers.length) {
          // The member array can shrink between calls, so the index is wrapped before use and not
          // only after the increment.
          _nextUserIndex = 0;
        }

        GroupUser gu = groupUsers[_nextUserIndex];

        // Does the user have permission to own?
        if ((PLDependencies.getAssignmentEngine().getMissingPermissionToOwn(assignableOwner, InternalMethods.asGroupUserInternal(gu).getUserID())) == null)
        {
          // Retrieve the load on this user. Reset to zero if not yet defined.
          Integer load = (Integer) _userLoadsByUserID.get(InternalMethods.asGroupUserInternal(gu).getUserID());
          // Loads are keyed by user id, so a user in several groups of this type shares one
          // counter.
          int newLoad = (load == null) ? 0 : load.intValue();

          // add the load factor to the old load.
          int loadFactor = getLoadFactor(gu);

          //Assert that the load factor is between 0 and MAX_LOAD_FACTOR
          Assert.check(loadFactor >= 0 && loadFactor <= MAX_LOAD_FACTOR ? null : "Load factor must be >= than 0 and <= 100");
          // A stored load stays below 100, because 100 is subtracted whenever it is reached.
          Assert.check(newLoad >= 0 && newLoad <= MAX_LOAD_FACTOR ? null : "Load factor must be >= than 0 and <= 100");

          eligibleUser = (loadFactor > 0 ? true : eligibleUser);

          // For example, a factor of 50 adds up 0, 50, then 100; on the second turn the user is
          // chosen and the load drops back to 0.
          newLoad += loadFactor;

          // Once the load reaches MAX_LOAD_FACTOR, select this user
          // and carry over the remainder of the load.
          if (newLoad >= MAX_LOAD_FACTOR) {
            newLoad -= MAX_LOAD_FACTOR;
            retVal = gu;

          }

          // Re-save off the user load
          _userLoadsByUserID.put(InternalMethods.asGroupUserInternal(gu).getUserID(), StaticInt.get(newLoad));
        }
        i++;
        // Moving on even after a selection means the next call starts with the following member.
        _nextUserIndex++;
      }

      //Log a warning if there were not any eligible users
      if (!eligibleUser) {
        PLLoggerCategory.ASSIGNMENT.warn("RoundRobinWithinGroupSelector: RoundRobinUserSelector did not find any eligible users for GroupType" + _groupType);
      }

      return retVal;
    }

  }

  public RoundRobinWithinGroupsSelector(AssignmentResolver resolver) {
    super(resolver);
  }

  /**
   * Selects the next member of the groups of the given group type for the
   * assignable. The round robin state is kept separately for every
   * assignable type and group type.
   */
  public GroupUser findUserAssignment(GroupType groupType, KeyableBean assignableOwner) {
    if(groupType == null)
    {
      PLLoggerCategory.ASSIGNMENT.error("RoundRobinWithinGroupsSelector: null GroupType received. Returning null");
      return null;
    }
    if ( assignableOwner == null )
    {
      PLLoggerCategory.ASSIGNMENT.error("RoundRobinWithinGroupsSelector: null Assignable received. Returning null");
      return null;
    }

    // Built as a set, so a member entry is listed once, but the order of members is not fixed
    // between calls.
    Set pseudoGroupUsers = getUsersByGroupType(groupType);

    // Use the intrinsic type to be certain we don't cross class
    // hierarchies.
    // Using the name because the type is unique for every subtype.
    String typeName = assignableOwner.getIntrinsicType().getName();

    GroupState gs = null;
    // Lookup and creation of the per-type state are synchronized so two threads cannot make
    // separate GroupState objects; nextUser has its own lock.
    synchronized (this) {
      // Map to use for this assignable type. This map maps
      // GroupTypes to the GroupState object for that GroupType.
      HashMap groupStateByGroupType = (HashMap) _stateMapByAssignableType.get(typeName);
      if ( groupStateByGroupType == null)
      {
        groupStateByGroupType = new HashMap();
        _stateMapByAssignableType.put(typeName, groupStateByGroupType);
      }

      gs = (GroupState) groupStateByGroupType.get(groupType);
      if (gs == null) {
        gs = new GroupState(groupType);
        groupStateByGroupType.put(groupType, gs);
      }
    }

    // Pick the next user among the members of this group type.
    GroupUser[] groupUsers = new GroupUser[pseudoGroupUsers.size()];
    groupUsers = (GroupUser[]) pseudoGroupUsers.toArray(groupUsers);
    // Returns null when no member has a positive load factor and owner permission.
    GroupUser groupUser = gs.nextUser(groupUsers, assignableOwner);
    if(PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      if ( groupUser != null ) // otherwise no eligible user was found
      {
        PLLoggerCategory.ASSIGNMENT.debug("RoundRobinWithinGroupsSelector: assigning to user " +
                InternalMethods.asGroupUserInternal(groupUser).getUserID() +
                " in group + " + InternalMethods.asGroupUserInternal(groupUser).getGroupID());
      }
    }
    return groupUser;
  }

  /**
   * Returns the member's load factor, or MAX_LOAD_FACTOR if none is set.
   */
  private int getLoadFactor(GroupUser gu) {
    // A missing load factor means a full share of 100.
    if (gu.getLoadFactor() == null) {
      return MAX_LOAD_FACTOR;
    } else {
      return gu.getLoadFactor().intValue();
    }
  }

  /**
   * Get a set of users for the GroupType
   */
  Set getUsersByGroupType(GroupType groupType) {
    // A user who is in several groups appears once per GroupUser entry, so they get more turns.
    HashSet retVal = new HashSet();

    IQueryBeanResult qp = PLDependencies.getGroupFinder().findByGroupType(groupType);
    Iterator it = qp.iterator();

    while (it.hasNext()) {
      Group currGroup = (Group) it.next();
      GroupUser[] groupUsers = currGroup.getMembers();

      for (int inner = 0; inner < groupUsers.length; inner++) {
        retVal.add(groupUsers[inner]);
      }
    }

    return retVal;
  }
}
