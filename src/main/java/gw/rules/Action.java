package gw.rules;

import com.elnovio.pl.system.rule.ExecutionSessionUtil;

import gw.lang.PublishInGosu;

/**
 * Stateless singleton exposed to rule code for logging, exiting and reading the running rule and
 * rule set.
 */
@PublishInGosu
public class Action
{
  private static Action _INSTANCE = new Action();

  public static Action getInstance()
  {
    return _INSTANCE;
  }

  private Action()
  {
  }

  /**
   * All log methods write through the contextual logger of the current execution session.
   */
  public void logInfo(String message)
  {
    ExecutionSessionUtil.getContextualLogger().info(message);
  }

  public void logTrace(String message)
  {
    ExecutionSessionUtil.getContextualLogger().trace(message);
  }

  public void logDebug(String message)
  {
    ExecutionSessionUtil.getContextualLogger().debug(message);
  }

  public void logError(String message)
  {
    ExecutionSessionUtil.getContextualLogger().error(message);
  }

  /**
   * Aborts rule execution with exit code {@link ExitCode#EXIT}.
   */
  public void exit() throws AbortExecutionException
  {
    throw new AbortExecutionException(ExitCode.EXIT);
  }

  /**
   * Aborts rule execution with exit code {@link ExitCode#EXIT_AFTER}.
   */
  public void exitAfter() throws AbortExecutionException
  {
    throw new AbortExecutionException(ExitCode.EXIT_AFTER);
  }

  /**
   * Aborts rule execution with exit code {@link ExitCode#EXIT_TO_NEXT}.
   */
  public void exitToNext() throws AbortExecutionException
  {
    throw new AbortExecutionException(ExitCode.EXIT_TO_NEXT);
  }

  /**
   * Aborts rule execution with exit code {@link ExitCode#EXIT_TO_NEXT_PARENT}.
   */
  public void exitToNextParent() throws AbortExecutionException
  {
    throw new AbortExecutionException(ExitCode.EXIT_TO_NEXT_PARENT);
  }

  /**
   * Aborts rule execution with exit code {@link ExitCode#EXIT_TO_NEXT_ROOT}.
   */
  public void exitToNextRoot() throws AbortExecutionException
  {
    throw new AbortExecutionException(ExitCode.EXIT_TO_NEXT_ROOT);
  }


  /**
   * Returns null when no execution session is current; otherwise the session's running rule set,
   * which may itself be null.
   */
  public IRunningRuleSetInfo getRuleSet()
  {
    return ExecutionSession.getCurrent() == null ? null : ExecutionSession.getCurrent().getRunningRuleSet();
  }

  /**
   * Returns null when no session is current or no rule type is running.
   */
  public IRunningRuleInfo getRule()
  {
    return ExecutionSession.getCurrent() == null ? null : ExecutionSession.getCurrent().getRunningRule();
  }
}
