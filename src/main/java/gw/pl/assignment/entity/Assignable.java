/*
 * Declares the assignment contract for an entity that can be given to a group, a user or a queue,
 * by direct choice, round robin, location, user attributes, a dynamic strategy, its creator or its
 * issue owner. Most assign methods come in overload families where later forms add
 * considerHierarchy and an originatingGroup. Every assign method reports its outcome as a boolean,
 * except assign(Key, Key), which returns nothing and declares checked exceptions.
 */
package gw.pl.assignment.entity;

import com.elnovio.pl.domain.assignment.gen.AssignableStubI;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;

@PublishInGosu
public interface Assignable extends AssignableStubI {
  /**
   * Interface fields are implicitly public, static and final, so these three event names are
   * compile-time constants shared by every implementing class.
   */
  public String ASSIGNMENTADDED_EVENT = "AssignmentAdded";
  public String ASSIGNMENTCHANGED_EVENT = "AssignmentChanged";
  public String ASSIGNMENTREMOVED_EVENT = "AssignmentRemoved";

  /**
   * Overloaded by assign(Key, Key) further down, which takes keys instead of entities and signals
   * failure through NoAssignmentFoundException or IllegalAssignmentException rather than a
   * boolean.
   */
  public boolean assign(Group gr, User user);

  public boolean assignActivityToQueue(AssignableQueue inQueue, Group gr);

  /**
   * In the attribute, location and round-robin methods considerHierarchy comes before
   * originatingGroup, but the two dynamic-strategy methods take originatingGroup first; mind the
   * order when calling.
   */
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean considerHierarchy, Group originatingGroup);

  public boolean assignGroup(Group group);

  public boolean assignGroupByLocation(GroupType grouptype, Address location, boolean considerHierarchy, Group originatingGroup);

  public boolean assignGroupByRoundRobin(GroupType grouptype, boolean considerHierarchy, Group originatingGroup);

  /**
   * The strategy object comes first, then the group, then the hierarchy flag.
   */
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group originatingGroup, boolean considerHierarchy);

  /**
   * A second form of assignToCreator also takes an originating group.
   */
  public boolean assignToCreator(Editable e);

  public boolean assignToIssueOwner();

  public boolean assignUserAndDefaultGroup(User user);

  public boolean assignUserByLocation(Address location, boolean considerHierarchy, Group originatingGroup);

  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria criteria, boolean considerHierarchy, Group originatingGroup);

  public boolean assignUserByRoundRobin(boolean considerHierarchy, Group originatingGroup);

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group originatingGroup, boolean considerHierarchy);

  /**
   * Also overloaded with a form that takes an explicit group and user.
   */
  public boolean autoAssign();

  public boolean autoAssign(Group ingroup, User touser);

  public Assignable getCurrentAssignment();

  /**
   * The only method here declaring checked exceptions, so callers must catch or rethrow both.
   */
  public void assign(Key sourceKey, Key targetKey) throws NoAssignmentFoundException, IllegalAssignmentException;

  /**
   * Shorter overload of assignActivityToQueue that takes no group.
   */
  public boolean assignActivityToQueue(AssignableQueue inQueue);

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria);

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean considerHierarchy);

  public boolean assignToCreator(Editable e, Group origionatingGroup);

  public boolean assignGroupByGroupType(GroupType inGroupType);

  public boolean assignGroupByLocation(GroupType groupType, Address matchLocation, boolean considerHierarchy);

  public boolean assignGroupByRoundRobin(GroupType grouptype);

  public boolean assignGroupByRoundRobin(GroupType grouptype, boolean considerHierarchy);

  public boolean assignToFNOLQueue();

  public boolean assignToQueue();

  public boolean assignUser(User user);

  public boolean assignUserByLocation(Address matchLocation);

  public boolean assignUserByLocation(Address matchLocation, boolean considerHierarchy);

  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria criteria, boolean considerHierarchy);

  public boolean assignUserByRoundRobin();

  public boolean assignUserByRoundRobin(boolean considerHierarchy);

  /**
   * Returns the criteria type accepted by assignByUserAttributes and
   * assignUserByLocationAndAttributes.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes();

}
