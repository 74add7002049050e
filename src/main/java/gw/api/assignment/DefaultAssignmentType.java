/*
 * Default AssignmentType for one entity type, keeping the assignment bookkeeping directly on the
 * state entities. Last assigned user and group keys pass through the internal views of
 * GroupAssignmentState and DynamicAssignmentState into their last-activity user and group ID
 * fields, and loads go into the ActivityLoad property. Creating an instance registers it with
 * AssignmentType, so forEntityClass can find it for that entity type and its subtypes.
 */
package gw.api.assignment;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.util.StaticInt;

public class DefaultAssignmentType<T extends Bean> extends AssignmentType {
  private EntityTypeReference<T> _type;

  public DefaultAssignmentType(EntityTypeReference<T> type) {
    _type = type;
    // Registration happens inside the constructor, so every instance created becomes visible to
    // forEntityClass; the registry is static and keeps the instance for the life of the class.
    AssignmentType.addAssignmentType(this);
  }

  public Key getLastAssignedUser(GroupAssignmentState state) {
    return InternalMethods.asGroupAssignmentStateInternal(state).getLastActivityUserID();
  }

  public Key getLastAssignedUser(DynamicAssignmentState state) {
    return InternalMethods.asDynamicAssignmentStateInternal(state).getLastActivityUserID();
  }

  public void setLastAssignedUser(DynamicAssignmentState state, Key user) {
    InternalMethods.asDynamicAssignmentStateInternal(state).setLastActivityUserID(user);
  }

  public void setLastAssignedUser(GroupAssignmentState state, Key user) {
    InternalMethods.asGroupAssignmentStateInternal(state).setLastActivityUserID(user);
  }

  public int getUserLoad(GroupUserAssignmentState state) {
    // A null ActivityLoad is read through intValue and comes back as 0.
    return intValue(state.getActivityLoad());
  }

  public void setUserLoad(GroupUserAssignmentState state, int value) {
    // Stores the value boxed through StaticInt.get; user load and group load use the same
    // ActivityLoad property name, but on different state entities.
    state.setActivityLoad(StaticInt.get(value));
  }

  public Key getLastAssignedGroup(GroupAssignmentState state) {
    return InternalMethods.asGroupAssignmentStateInternal(state).getLastActivityGrpID();
  }

  public Key getLastAssignedGroup(DynamicAssignmentState state) {
    return InternalMethods.asDynamicAssignmentStateInternal(state).getLastActivityGrpID();
  }

  public void setLastAssignedGroup(DynamicAssignmentState state, Key group) {
    InternalMethods.asDynamicAssignmentStateInternal(state).setLastActivityGrpID(group);
  }

  public void setLastAssignedGroup(GroupAssignmentState state, Key group) {
    InternalMethods.asGroupAssignmentStateInternal(state).setLastActivityGrpID(group);
  }

  public int getGroupLoad(GroupAssignmentState state) {
    return intValue(state.getActivityLoad());
  }

  public void setGroupLoad(GroupAssignmentState state, int value) {
    state.setActivityLoad(StaticInt.get(value));
  }

  @Override
  protected IEntityType getAssignableClass() {
    // Resolves the entity type reference on each call, and forEntityClass compares entity types
    // against this result.
    return _type.get();
  }
}
