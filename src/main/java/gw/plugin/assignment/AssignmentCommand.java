package gw.plugin.assignment;

/**
 * How an assignment response says the item is to be assigned.
 */
public enum AssignmentCommand {
  ASSIGN_NOT_FOUND,
  ASSIGN_VERBATIM,
  ASSIGN_ROUND_ROBIN_USER,
  ASSIGN_ROUND_ROBIN_WITHIN_GROUPS,
  ASSIGN_PRIOR_INVOLVEMENT,
  ASSIGN_ISSUE_OWNER,
  ASSIGN_MANUALLY
}
