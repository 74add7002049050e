package gw.api.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects suggested assignees in insertion order, with no duplicates, for subclasses to fill in
 * through addSuggestedAssignees.
 */
public abstract class SuggestedAssigneeBuilderBase implements SuggestedAssigneeBuilder {

  private Assignable[] _toBeAssigned;
  private PermissionKeys.StaticPermissionKey _permission;
  private Group[] _currentUserMemberGroups = null;
  protected boolean _includeQueues;

  /**
   * permission may be null, in which case users are not filtered by permission.
   */
  protected SuggestedAssigneeBuilderBase(Assignable[] assignables, PermissionKeys.StaticPermissionKey permission, boolean includeQueues) {
    _toBeAssigned = assignables;
    _permission = permission;
    _includeQueues = includeQueues;
  }

  /**
   * Get the list of suggested assignees based on the application specific rules for this builder.
   *
   * @return an array of suggested assignees
   */
  public Assignee[] getSuggestedAssignees() {
    List<Assignee> refList = new ArrayList<Assignee>();
    // With no assignables, an empty array is returned and the subclass hook is never called.
    if (_toBeAssigned != null && _toBeAssigned.length > 0) {
      Set alreadyAdded = new HashSet(); // used to make sure users are only added once
      addSuggestedAssignees(refList, alreadyAdded);
    }
    // Duplicates are prevented through equality of the assignees in alreadyAdded.
    return refList.toArray(new Assignee[refList.size()]);
  }

  protected abstract void addSuggestedAssignees(List list, Set alreadyAdded);

  protected Assignable[] getToBeAssigned() {
    return _toBeAssigned;
  }

  /**
   * The current user's groups are computed once and cached for the life of this builder.
   */
  protected Group[] getCurrentUserMemberGroups() {
    if (_currentUserMemberGroups == null) {
      _currentUserMemberGroups = (InternalMethods.asUserInternal(PLDependencies.getCommonDependencies().getCurrentUser())).getMemberGroups();
    }
    return _currentUserMemberGroups;
  }

  protected Group getAssignablesGroup() {
    // The result is only non-null when every assignable shares the first one's assigned group.
    Group group = (_toBeAssigned != null && _toBeAssigned.length > 0) ? _toBeAssigned[0].getAssignedGroup() : null;
    //NOTE: here we are making sure that all of the assignables have the exact same assigned group
    for (int i = 0; group != null && i < _toBeAssigned.length; i++) {
      Assignable assignableBean = _toBeAssigned[i];
      // The comparison uses the assigned group ID, so the other assignables' groups do not have to
      // be loaded.
      if (!group.getID().equals(InternalMethods.asAssignableInternal(assignableBean).getAssignedGroupID())) {
        group = null;
      }
    }
    return group;
  }

  protected void addAutoAssign(List list, Set alreadyAdded) {
    this.addAssignee(AutoAssignAssignee.INSTANCE, list, alreadyAdded);
  }

  /**
   * Add the logged in user to the list of suggestions. For each of the logged in user's groups that
   * matches the assigned group of one of the "_toBeAssigned" assignables, the user is added with
   * that group. If none of the logged in user's groups match, the user is added once for each of
   * the logged in user's groups.
   *
   * @param list           To which this method will add
   * @param usersAlreadyAded Set of users which are already in list to avoid duplicate entries
   */
  protected void addLoggedInUser(List list, Set usersAlreadyAded) {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    Group[] memberGroups = getCurrentUserMemberGroups();

    // The map tracks which of the user's groups are still unmatched; a group is removed once it
    // has been matched, so the user is added at most once per group.
    Map<Key, Group> groupIdToGroup = new HashMap<Key, Group>(memberGroups.length);
    for (Group memberGroup : memberGroups) {
      groupIdToGroup.put(memberGroup.getID(), memberGroup);
    }

    for (Assignable assignable : _toBeAssigned) {
      Key groupId = InternalMethods.asAssignableInternal(assignable).getAssignedGroupID();
      //if current user belongs to "assignable" group then we add that group for the user as assignee
      if (groupIdToGroup.containsKey(groupId)) {
        addUser(currentUser, groupIdToGroup.get(groupId), list, usersAlreadyAded);
        groupIdToGroup.remove(groupId);
      }
    }

    //if current user doesn't belong to any of the "assignables" groups then add the user
    //with each of the user's groups
    if (groupIdToGroup.size() == memberGroups.length) {
      for (Group memberGroup : memberGroups) {
        addUser(currentUser, memberGroup, list, usersAlreadyAded);
      }
    }
  }

  protected void addGroupSupervisor(List list, Set alreadyAdded) {
    Group group = getAssignablesGroup();
    // Skipped when the assignables have mixed groups or the group has no supervisor.
    if (group != null && group.getSupervisor() != null) {
      addUser(group.getSupervisor(), group, list, alreadyAdded);
    }
  }

  protected void addQueues(List list, Set alreadyAdded) {
    Key userID = PLDependencies.getCommonDependencies().getCurrentUserID();
    // Only the visible parent queue IDs are loaded, in one batch.
    Set<Key> queueIDs = PLDependencies.getVisibleAssignableQueueCache().getVisibleParentQueueIdsForUser(userID);
    List queues = PLDependencies.getCommonDependencies().getEntitySource().loadBeans(new KeyList(AssignableQueue.TYPE.get(), queueIDs));
    int n = queues.size();
    for (int i = 0; i < n; i++) {
      AssignableQueue queue = (AssignableQueue) queues.get(i);
      addAssignee(queue, list, alreadyAdded);
    }
  }

  protected void addGroupMembers(List list, Set set) {
    Group group = getAssignablesGroup();
    // Members are offered only when all assignables share one group.
    if (group != null) {
      GroupUser[] groupUsers = group.getMembers();
      for (int i = 0; i < groupUsers.length; i++) {
        GroupUser groupUser = groupUsers[i];
        addUser(groupUser.getUser(), group, list, set);
      }
    }
  }

  /**
   * Add a user as an assignee to the list using the default description
   *
   * @param user           to add
   * @param group          for the user
   * @param list           to add the user to
   * @param alreadyAdded   to check for duplicates
   */
  protected void addUser(User user, Group group, List list, Set alreadyAdded) {
    addUser(user, group, list, alreadyAdded, PLDisplayKeys.Java_Assign_UserInGroupDisplay);
  }

  /**
   * Add a user as an assignee to the list using provided description
   *
   * @param user           to add
   * @param group          for the user
   * @param list           to add the user to
   * @param alreadyAdded   to check for duplicates
   * @param displayKey     the description key of assignee picker display string
   */
  protected void addUser(User user, Group group, List list, Set alreadyAdded, DisplayKey displayKey) {

    // Temporary users or groups are skipped, since reload could not fetch them from the entity
    // source.
    if (user != null && !InternalMethods.asUserInternal(user).isTemporary()
        && group != null && !InternalMethods.asGroupInternal(group).isTemporary()) {

      // Only add this user if they are active and (if a permission was provided) user has that permission.
      if (Boolean.TRUE.equals(user.getCredential().isActive()) &&
          (_permission == null || InternalMethods.asUserInternal(user).hasPermission(_permission))) {

        UserAssignee destination = new
            UserAssignee(group, user, displayKey);

        addAssignee(destination, list, alreadyAdded);
      }
    }
  }

  protected void addAssignee(Assignee assignee, List list, Set alreadyAdded) {
    // The check runs before reloading, so it relies on assignee equality not depending on which
    // bundle the assignee came from.
    if (!alreadyAdded.contains(assignee)) {
      // Non-temporary beans are reloaded from the entity source, and the reloaded copy is the one
      // stored.
      Assignee reloaded = (Assignee) reload(assignee);
      list.add(reloaded);
      alreadyAdded.add(reloaded);
    }
  }

  public boolean getIncludeQueues() {
    return _includeQueues;
  }

  private Object reload(Object object) {
    Object result = object;
    if (object instanceof KeyableBean) {
      KeyableBean bean = (KeyableBean) object;
      // Temporary beans have no stored row to load, so they are returned as they are.
      if (!InternalMethods.asKeyableBeanInternal(bean).isTemporary()) {
        result = PLDependencies.getCommonDependencies().getEntitySource().loadBean(bean.getID());
      }
    }
    return result;
  }
}
