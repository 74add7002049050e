package gw.pl.exception;

/**
 * Thrown when a table group is unknown or has no configured tables.
 */
public class InvalidTableGroupException extends RuntimeException {

  public InvalidTableGroupException() {
    super();
  }

  /**
   * This is unchecked, so it can be thrown from methods without a throws clause.
   */
  public InvalidTableGroupException(String message) {
    super(message);
  }

  public InvalidTableGroupException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * The message is taken from cause.toString() when no message is given.
   */
  public InvalidTableGroupException(Throwable cause) {
    super(cause);
  }
}
