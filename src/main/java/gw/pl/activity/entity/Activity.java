/*
 * Interface for an activity record. It declares checks such as canEdit and canComplete, and state
 * changes such as complete, skip, defer, approve and reject that may throw permission or workflow
 * exceptions. It also covers assignment to a queue or assignee, and note access. Its nested
 * ActivityTip gives three fixed numbered values, held in one static registry, found by number and
 * restored to those same instances on deserialization.
 */
package gw.pl.activity.entity;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.api.assignment.Assignee;
import gw.lang.PublishInGosu;
import gw.pl.note.entity.Note;
import gw.pl.util.Assert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@PublishInGosu
public interface Activity extends com.elnovio.pl.domain.activity.gen.ActivityStubI {
  public void setActivityPattern(gw.pl.activity.entity.ActivityPattern value, java.util.Date assignmentDate, java.util.Date dueDate);

  public void setActivityPatternAndCopy(gw.pl.activity.entity.ActivityPattern value);

  public void setActivityPatternAndCopy(gw.pl.activity.entity.ActivityPattern value, java.util.Date assignmentDate, java.util.Date dueDate);

  public boolean canEdit();

  public boolean canApprove();

  public boolean canSkip();

  public boolean canComplete();

  public boolean canRecur();

  public boolean canAssign();

  public java.lang.String getActivityStatus();

  public boolean autoAssign();

  public void assignToQueue(gw.pl.assignment.entity.AssignableQueue queue) throws NoAssignmentFoundException, IllegalAssignmentException;

  public void complete() throws InsufficientPermissionException;

  public void skip() throws InsufficientPermissionException;

  public void defer() throws InsufficientPermissionException;

  public void approve() throws InsufficientPermissionException, WorkflowValidationException;

  public void reject() throws InsufficientPermissionException, WorkflowValidationException;

  public Query findViewableNotes();

  public Note newNote();

  /**
   * Whether this activity can be made mandatory
   */
  public boolean canMakeMandatory();

  public boolean isUpdatedSinceLastViewed();

  public boolean isOverdue();

  public void setUp(Assignee assignee) throws NoAssignmentFoundException;

  public void setUpAuto() throws NoAssignmentFoundException;

  boolean isAssociatedWithDocumentTemplate();

  boolean isAssociatedWithEmailTemplate();

  final class ActivityTip implements Comparable, Serializable {
    /**
     * Must stay declared above the constants: static fields initialize in text order, so moving it
     * below them would leave it null when the constructors add to it.
     */
    private static List<ActivityTip> _all = new ArrayList<ActivityTip>();
    public static final ActivityTip NEW = new ActivityTip(1);
    public static final ActivityTip ESCALATED = new ActivityTip(2);
    public static final ActivityTip ESCALATED_AND_NEW = new ActivityTip(3);

    private int _value;

    private ActivityTip(int value) {
      _value = value;
      // Registering before the check lets fromInt find this instance; fromInt returns the first
      // match, so a second instance reusing a value would fail the check.
      _all.add(this);

      Assert.check(ActivityTip.fromInt(value) == this ? null
        : "Activity Tip instance doesn't match factory instance for value " + value);
    }

    /**
     * Linear scan of the registry; a number with no instance, such as 4, yields null.
     */
    public static ActivityTip fromInt(int status) {
      for (ActivityTip activityStatus : _all)
        if (activityStatus._value == status)
          return activityStatus;
      return null;
    }

    public String toString() {
      return String.valueOf(this._value);
    }

    /**
     * Orders by number, e.g. ESCALATED against NEW gives 2 - 1 = 1; the values are small, so the
     * subtraction cannot overflow, and a non-ActivityTip argument fails the cast.
     */
    public int compareTo(Object other) {
      return _value - ((ActivityTip) other)._value;
    }

    // required to restore the singleton pattern when an ActivityTip object is deserialized
    private Object readResolve() {
      return fromInt(_value);
    }
  };
}
