package gw.api.assignment;

import gw.pl.assignment.entity.Assignable;

/**
 * This interface represents a Dynamic assignment strategy.
 */
public interface DynamicAssignmentStrategy {

  /**
   * Get the assignment token associated with this assignment strategy.
   *
   * @return the assignment token
   */
  public Object getAssignmentToken(Assignable instance);
  
  /**
   * Asks this algorithm to rollback its mutations for the specified assignment
   * token.
   *
   * @return true if the rollback was successful
   */
  public boolean rollbackAssignment(Assignable instance, Object assignmentToken);

}
