/*
 * Top node of the team tree for the user who is current when the node is built. On first use it
 * looks up that user's root group. If the user supervises or manages that group, this node mirrors
 * a GroupTeamModel for it and delegates children, users and group ids to it. Otherwise it becomes
 * a My Groups node whose children are the highest groups the user supervises or manages, with no
 * users. The lookup result, the child groups and the group ids are each computed once and cached.
 */
package com.elnovio.pl.web.treeview.team;

import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.team.TeamModel;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class RootTeamModel extends TeamModelImpl {

  /**
   * Shared id for every node built without a root group; a fresh Object equals only itself, so it
   * cannot match a group key.
   */
  private static final Object MY_GROUPS_ID = new Object();
  private User _currUser;
  private GroupTeamModel _rootGroup;
  /**
   * A separate flag is needed because null is a valid result for _rootGroup, so a null check would
   * repeat the lookup on every call.
   */
  private boolean _rootGroupInitialized;
  private Group[] _subGroups;
  private Key[] _allGroupIds;

  public RootTeamModel() 
  {
    _currUser = PLDependencies.getCommonDependencies().getCurrentUser();
  }
  
  public TeamModel[] getSubModels() {
    if (getRootGroup() != null)
      return getRootGroup().getSubModels();
    else
      return super.getSubModels();
  }

  public Group[] getChildGroupsSortedByName()
  {
    initializeSubGroups();
    return _subGroups;
  }

  public GroupUser[] getChildUsersSortedByName()
  {
    if (getRootGroup() != null)
      return getRootGroup().getChildUsersSortedByName();
    else
      return new GroupUser[0];
  }

  public Key[] getAllGroupIds()
  {
    if (getRootGroup() != null)
      return getRootGroup().getAllGroupIds();
    else
    {
      initializeGroupIds();
      return _allGroupIds;
    }
  }

  public Group getGroup()
  {
    return getRootGroup() == null ? null : getRootGroup().getGroup();
  }

  public boolean isFolder()
  {
    return true;
  }

  /**
   * Id and label are set only during root-group initialization, because the no-argument base
   * constructor leaves them null.
   */
  public Object getId()
  {
    initializeRootGroup();
    return super.getId();
  }

  public String getLabel()
  {
    initializeRootGroup();
    return super.getLabel();
  }

  private GroupTeamModel getRootGroup()
  {
    initializeRootGroup();
    return _rootGroup;
  }

  private void initializeGroupIds()
  {
    if (_allGroupIds == null)
    {
      // this method is potentially expensive, so cache out the result
      Set groupIds = new HashSet();
      Group[] childGroups = getChildGroupsSortedByName();
      for (int i=0; i<childGroups.length; i++)
        addGroupIds(childGroups[i], groupIds);
      _allGroupIds = (Key[]) groupIds.toArray(new Key[groupIds.size()]);
    }
  }

  private void initializeSubGroups()
  {
    if (_subGroups == null)
    {
      // this method is potentially expensive, so cache out the result
      if (getRootGroup() != null)
        _subGroups = getRootGroup().getChildGroupsSortedByName();
      else
        _subGroups = findTopLevelGroups();
    }
  }

  private void initializeRootGroup()
  { 
    if (!_rootGroupInitialized)
    {
      // this method is potentially expensive, so cache out the result
      Group rootGroup = PLDependencies.getGroupFinder().findRootGroup(_currUser);
      // Example: a user who is neither supervisor nor manager of the root group falls to the else
      // branch and sees My Groups.
      if (isSupervisorOrManager(_currUser, rootGroup))
      {
        TeamModelFactory teamModelFactory = PLDependencies.getTeamModelFactory();
        _rootGroup = teamModelFactory.createGroupTeamModel(rootGroup);
        setId(rootGroup.getID());
        setLabel(rootGroup.toString());
      }
      else
      {
        _rootGroup = null; 
        setId(MY_GROUPS_ID);
        setLabel(PLDisplayKeys.Java_Team_MyGroups.localize());
      }
      _rootGroupInitialized = true;
    }
  }

  /**
   * Determines if the given user is the supervisor of the given group or a
   * manager of the given group.
   * @param user The user in question.
   */
  private static boolean isSupervisorOrManager(User user, Group group)
  {
    // A null group yields false; the supervisor test runs first, so supervisors skip the GroupUser
    // lookup.
    if (group != null)
    {
      if (group.isSupervisor(user.getID()))
        return true;
      GroupUser groupUser = PLDependencies.getGroupUserFinder()
        .findGroupUserByUserAndGroup(user.getID(), group.getID());
      if (groupUser != null && groupUser.isManager())
        return true;
    }
    return false;
  }

  private Group[] findTopLevelGroups()
  {
    IQueryBeanResult query = PLDependencies.getGroupFinder().
        findSupervisorOrManagerGroupsByUser(_currUser.getID());
    query.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);

    Set groups = new HashSet();
    CollectionUtil.addAllFromIterator(groups, query.iterator());

    // Now go through groups, seeing if the parent of any group is also in
    // the collection. If so, remove it since these groups will show up elsewhere
    // in the tree.
    for (Iterator i=groups.iterator(); i.hasNext(); )
    {
      Group group = (Group) i.next();
      // Walks every ancestor, not just the parent. So with A above B above C all in the set, B and
      // C are both removed whatever order the iterator visits them in, leaving only A.
      for (Group parent = group.getParent(); parent != null; parent = parent.getParent())
      {
        if (groups.contains(parent))
        {
          i.remove();
          break;
        }
      }
    }

    // Fills an array of Group's runtime array type and sorts it by Group's natural ordering.
    Group[] result = (Group[]) groups.toArray((Group[]) Group.TYPE.get().makeArrayInstance(groups.size()));
    Arrays.sort(result);
    return result;
  }
}
