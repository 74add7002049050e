/*
 * Displayable exception a process throws to end itself; each constructor forwards to the matching
 * DisplayableException constructor, taking either a DisplayKey with optional message arguments and
 * cause, or raw message strings.
 */
package gw.processes;

import com.elnovio.pl.system.locale.DisplayKey;

import gw.api.util.DisplayableException;

/**
 * An exception that signals the self-termination of a process.
 */

public class TerminatedException extends DisplayableException {
  public TerminatedException(DisplayKey message) {
    super(message);
  }
  public TerminatedException(DisplayKey message, Throwable cause) {
    super(message, cause);
  }
  public TerminatedException(DisplayKey message, Object[] msgArgs) {
    super(message, msgArgs);
  }
  public TerminatedException(DisplayKey message, Object[] msgArgs, Throwable cause) {
    super(message, msgArgs, cause);
  }

  public TerminatedException(String message) {
    super(message);
  }

  public TerminatedException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Hands several message strings to the superclass at once.
   */
  public TerminatedException(String[] messages) {
    super(messages);
  }
}
