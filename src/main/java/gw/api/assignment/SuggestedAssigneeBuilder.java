package gw.api.assignment;

/**
 * Builds the list of assignees offered to the user for one or more assignables.
 */
public interface SuggestedAssigneeBuilder {

  /**
   * Get the list of suggested assignees based on the application specific rules for this builder.
   * @return an array of suggested assignees
   */
  Assignee[] getSuggestedAssignees();

  /**
   * Whether queues should be included in the list
   */
  boolean getIncludeQueues();

}
