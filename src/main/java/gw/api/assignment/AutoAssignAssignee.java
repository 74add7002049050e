package gw.api.assignment;

import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.PublishInGosu;
import gw.pl.assignment.entity.Assignable;

/**
 * The <code>AutoAssignAssignee</code> is an <code>Assignee</code> that
 * assigns using the built-in assignment rules.
 * <p>
 * If the rules find no assignment, a
 * <code>NoAssignmentFoundException</code> is thrown.
 */
@PublishInGosu
public class AutoAssignAssignee implements Assignee {

  /**
   * The only instance; the constructor is private.
   */
  static public final AutoAssignAssignee INSTANCE =
      new AutoAssignAssignee();

  private AutoAssignAssignee() {
  }

  /**
   * Throws when the rules find no assignee; if this returns, the bean has been assigned.
   */
  public void assignToThis(Assignable assignableBean) {
    if (!assignableBean.autoAssign()) {
      throw new NoAssignmentFoundException(assignableBean,
          PLDisplayKeys.Java_Assign_UnableToFindAssignment);
    }
  }

  public String toString() {
    return PLDisplayKeys.Java_Assign_AssignByRules.localize();
  }
}
