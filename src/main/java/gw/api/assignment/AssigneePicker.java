/*
 * Holds what the user picked in the assignee picker panel. Setting a user, group or queue stores
 * it and also makes it the current selection. A user is wrapped in a UserAssignee, while groups
 * and queues are passed straight to setSelection as Assignees. setSelection hands the value to the
 * top web location and commits when that location has a picker listener. The includeQueues flag
 * decides whether the queue search type is offered.
 */
package gw.api.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Location;

import gw.lang.PublishInGosu;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.typekey.AssignmentSearchType;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates data related to the assignee picker panel
 */
@PublishInGosu
public class AssigneePicker {

  private GroupUser _selectedUser;
  private Group _selectedGroup;
  private AssignableQueue _selectedQueue;
  private Assignee _selection;
  private boolean _includeQueues;

  public AssigneePicker(boolean includeQueues)
  {
    _includeQueues = includeQueues;
  }

  public Assignee getSelection() {
    return _selection;
  }

  /**
   * The other selected fields are not cleared, so after picking a group and then a user,
   * getSelectedGroup still returns the group while getSelection is the user.
   */
  public void setSelectedUser(GroupUser userToSet) {
    _selectedUser = userToSet;
    setSelection(new UserAssignee(_selectedUser));
  }

  public GroupUser getSelectedUser() {
    return _selectedUser;
  }

  public void setSelectedGroup(Group groupToSet) {
    _selectedGroup = groupToSet;
    setSelection(_selectedGroup);
  }

  public Group getSelectedGroup() {
    return _selectedGroup;
  }

  public void setSelectedQueue(AssignableQueue queueToSet) {
    _selectedQueue = queueToSet;
    setSelection(_selectedQueue);
  }

  public AssignableQueue getSelectedQueue() {
    return _selectedQueue;
  }

  public void setSelection(Assignee selectionToSet)
  {
    _selection = selectionToSet;
    Location webLocation = PLDependencies.getNavigator().getTopLocation();

    // this returns null if not a popup window
    if (webLocation.getPickerListener() != null) {
      webLocation.setPickedValueAndCommitChanges(selectionToSet);
    }
  }

  /**
   * With queues included, every search type key is returned unchanged; otherwise a filtered copy
   * is built.
   */
  public List getAllowedAssignmentSearchTypes() {
    return _includeQueues ? AssignmentSearchType.getAllTypeKeys() :
            getAssigmentSearchTypesExceptQueue(AssignmentSearchType.getAllTypeKeys());
  }

  /**
   * Copies every type except TC_QUEUE in its original order. For example, from three types of
   * which one is the queue, the other two are returned.
   */
  private List getAssigmentSearchTypesExceptQueue(List allSearchTypes) {
     ArrayList searchTypeList = new ArrayList();
     for(int i = 0; i < allSearchTypes.size(); i++)
     {
      AssignmentSearchType searchType = (AssignmentSearchType) allSearchTypes.get(i);
      if( !AssignmentSearchType.TC_QUEUE.get().equals(searchType) ) {
        searchTypeList.add(searchType);
      }
    }
    return searchTypeList;
  }
}
