/*
 * Registry and contract for per-entity assignment bookkeeping: subclasses read and write the last
 * assigned user and group and the user and group load on the assignment state entities. Instances
 * are kept in a static list guarded by a ReentrantLock; addAssignmentType registers one and
 * forEntityClass looks one up by entity type. When no registered type matches an entity that has
 * Assignable in its hierarchy, the lookup reads the entity's static ASSIGNMENT_TYPE property and
 * adds what it finds to the list.
 */
package gw.api.assignment;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityType;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class AssignmentType {

  /**
   * Guards every read and write of _allTypes, because ArrayList itself is not synchronized.
   */
  private static final ReentrantLock _lock = new ReentrantLock();

  private static List<AssignmentType> _allTypes = new ArrayList<AssignmentType>();

  public static void addAssignmentType(AssignmentType type) {
    _lock.lock();
    try {
      // Registering the same instance twice has no effect; contains compares with equals, so a
      // subclass that overrides equals changes what counts as a duplicate.
      if (!_allTypes.contains(type)) {
        _allTypes.add(type);
      }
    } finally {
      _lock.unlock();
    }
  }

  /**
   * Called to get the AssignmentType subclass that is appropriate for the
   * specified entity class. Returns null if no such subclass could be found
   */
  public static AssignmentType forEntityClass(IEntityType entityClass) {
    _lock.lock();
    try {
      int n = _allTypes.size();
      for (int i = 0; i < n; i++) {
        AssignmentType type = _allTypes.get(i);
        IEntityType assignableClass = type.getAssignableClass();
        // Scans in registration order and returns the first type whose assignable class is the
        // given entity type or one of its supertypes; if a type for a supertype was registered
        // before one for its subtype, lookups for the subtype return the supertype's entry.
        if (assignableClass != null && assignableClass.isAssignableFrom(entityClass)) {
          return type;
        }
      }
      // The reflective fallback runs only for entity types with Assignable in their hierarchy; all
      // others get null straight away.
      if (entityClass.getAllTypesInHierarchy().contains(Assignable.TYPE.get())) {
        // This is allowed to fail. If we didn't find a type, return null.
        try {
          // If an exception is thrown here, it means that there was no
          // static ASSIGNMENT_TYPE property defined for the entity. Make sure
          // this is clear.
          AssignmentType type = (AssignmentType) entityClass.getTypeInfo().
              getProperty("ASSIGNMENT_TYPE").getAccessor().getValue(null);
          // A null property value is not added to the list, so the next lookup repeats the
          // reflective read.
          if (type != null) {
            _allTypes.add(type);
            return type;
          }
        } catch (Exception e) {
          // Any exception, including a missing property, is logged and swallowed, and the method
          // falls through to return null.
          LoggerCategory.CONFIG.error("Error encountered trying to call getAssignmentType() on entity " +
              entityClass.getName() + ": " + e.getMessage());
          LoggerCategory.CONFIG.error("You may not have created an AssignmentType subclass for, " +
              "or a static 'ASSIGNMENT_TYPE' property on, this class. Check to make sure that you have followed all of the " +
              "required steps for making this entity class Assignable. ");
          PLLoggerCategory.ASSIGNMENT.debug("AssignmentType: forEntityClass", e);
        }
      }
      return null;
    } finally {
      _lock.unlock();
    }
  }

  public abstract Key getLastAssignedUser(GroupAssignmentState state);

  public abstract Key getLastAssignedUser(DynamicAssignmentState state);

  public abstract void setLastAssignedUser(GroupAssignmentState state, Key user);

  public abstract void setLastAssignedUser(DynamicAssignmentState state, Key user);

  public abstract int getUserLoad(GroupUserAssignmentState state);

  public abstract void setUserLoad(GroupUserAssignmentState state, int value);

  public abstract Key getLastAssignedGroup(GroupAssignmentState state);

  public abstract Key getLastAssignedGroup(DynamicAssignmentState state);

  public abstract void setLastAssignedGroup(GroupAssignmentState state, Key group);

  public abstract void setLastAssignedGroup(DynamicAssignmentState state, Key group);

  public abstract int getGroupLoad(GroupAssignmentState state);

  public abstract void setGroupLoad(GroupAssignmentState state, int value);

  protected abstract IEntityType getAssignableClass();

  /**
   * Turns a nullable load into an int, mapping null to 0, so an unset load reads the same as a
   * load of 0.
   */
  protected int intValue(Integer val) {
    if (val != null) {
      return val;
    } else {
      return 0;
    }
  }
}
