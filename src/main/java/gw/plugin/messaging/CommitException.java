package gw.plugin.messaging;

/**
 * Thrown when the changes of a messaging operation could not be committed.
 */
public class CommitException extends Exception {

  public CommitException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause.
   */
  public CommitException(String message, Throwable cause) {
    super(message, cause);
  }

  public CommitException(Throwable cause) {
    super(cause);
  }
}
