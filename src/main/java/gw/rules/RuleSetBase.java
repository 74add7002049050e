package gw.rules;

/**
 * The base of the rule sets: a rule set's static invoke(session, bean) method runs its rules with
 * the given execution session as the current one of its thread.
 */
public class RuleSetBase {
  /**
   * One slot per thread, so rule sets running at once on different threads each see their own
   * session.
   */
  private static final ThreadLocal<ExecutionSession> CURRENT_SESSION = new ThreadLocal<ExecutionSession>();

  /**
   * @return the session of the rule set running on this thread, null when none runs
   */
  public static ExecutionSession getCurrentSession() {
    return CURRENT_SESSION.get();
  }

  /**
   * Makes the session the current one of this thread while a rule set runs; null when it ends.
   */
  protected static void setCurrentSession(ExecutionSession session) {
    // Clear it with null when the run ends, or the thread goes on reporting the old session.
    CURRENT_SESSION.set(session);
  }
}
