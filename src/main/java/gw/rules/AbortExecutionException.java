/*
 * Unchecked exception that carries an ExitCode out of rule execution without capturing a stack
 * trace.
 */
package gw.rules;

public class AbortExecutionException extends RuntimeException
{
  private ExitCode _exitCode;

  public AbortExecutionException(ExitCode exitCode)
  {
    _exitCode = exitCode;
  }

  public ExitCode getExitCode()
  {
    return _exitCode;
  }

  public Throwable fillInStackTrace()
  {
    return this;
  }
}
