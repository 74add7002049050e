package gw.api.assignment;

import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.lang.PublishInGosu;
import gw.pl.assignment.entity.Assignable;

/**
 * Assignee is an object that assignables can be assigned to
 * using the assignToThis method.
 */
@PublishInGosu
public interface Assignee
{

  /**
   * Assign the given assignable to this Assignee
   * @param assignable Assignable
   * @throws com.elnovio.pl.system.exception.NoAssignmentFoundException if can't assign because of no existing assignment
   * @throws com.elnovio.pl.system.exception.IllegalAssignmentException if can't assign because of an illegal assignment
   */
  public void assignToThis(Assignable assignable)
  throws NoAssignmentFoundException, IllegalAssignmentException;


}
