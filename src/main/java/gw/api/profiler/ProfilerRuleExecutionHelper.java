package gw.api.profiler;

/**
 * Helper interface to provide convenience methods when analyzing the execution of rules
 */
public interface ProfilerRuleExecutionHelper {
  /**
   * @return All rule execution stacks sorted by their start time.
   */
  ProfilerStack[] getSortedRuleExecutionStacks();

  /**
   * @return true if this should be visible to the end user, false, if not.
   */
  boolean isVisible();
}
