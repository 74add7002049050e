/*
 * Declares the members a group adds to its generated stub besides being an Assignee: open
 * activities, membership and supervisor tests by user or Key, member lists with or without system
 * users, the group tree through child and root groups, named queues, a delete check, and
 * assignment of an Assignable to the group.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.GroupStubI;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.api.assignment.Assignee;
import gw.lang.PublishInGosu;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * Published to Gosu; extends the generated group stub with the members below.
 */
@PublishInGosu
public interface Group
extends GroupStubI, Assignee
{
  public Activity[] getOpenActivities();
  public int getOpenActivityCount();
  public boolean isSupervisor(Key userId);
  public boolean isSupervisorInChain(Key userId);
  public boolean containsUser(User user);
  public boolean isMember(Key userID);
  public boolean removeUser(User user);
  public GroupUser[] getUsersNoSystemUsers();
  public GroupUser getGroupUser(User user);
  public GroupUser[] getMembers();
  public GroupUser[] getMembersNoSystemUsers();
  public GroupUser[] getMembersNoSystemUsersSortedByName();
  public List getMembersNoSystemUsersAsList();
  public Group[] getChildGroups();
  public Key getRootGroupId();
  public Group getRootGroup();
  public boolean isAncestor(Group maybeChild);
  public AssignableQueue getQueue(String queueName);
  public boolean isSafeToDelete();
  /**
   * Callers must catch or declare both checked exceptions this assignment can throw.
   */
  public void assignToThis(Assignable assignableBean)
      throws NoAssignmentFoundException, IllegalAssignmentException;
}
